/*
 * Extends BookingPresenter with public fields for two view binders and a list delegate, which the
 * constructor leaves unset.
 */
package app.screen3;

import app.list2.SimpleViewBinder;
import app.list2.ListDelegate;
import app.list2.ListHost;

import booking.BookingPresenter;

public class ScreenBinding extends BookingPresenter {

public SimpleViewBinder primaryView;
public SimpleViewBinder fallbackView;
public ListDelegate controller;

public ScreenBinding(ListHost host) {
    super(host);
}
}
