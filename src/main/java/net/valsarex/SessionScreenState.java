package net.valsarex;

import app.list2.ListData;
import app.list2.ListState;
import app.list2.ScreenHost;

import booking.BasePresenter;

/**
 * Both fields are public, mutable and null until assigned.
 */
public final class SessionScreenState extends BasePresenter {
    public ListData insets;
    public ListState state;

    public SessionScreenState(ScreenHost lifecycle) {
        super(lifecycle);
    }
}
