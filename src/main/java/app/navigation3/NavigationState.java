/*
 * Presenter with three public binders for route settings, guidance and session; the constructor
 * only hands the binder factory to BookingPresenter, and nothing here assigns the fields.
 */
package app.navigation3;

import app.list2.ImageViewBinder;
import app.list2.ToggleBinder;
import app.list2.LabelBinder;
import app.list2.BinderFactory;

import booking.BookingPresenter;

public final class NavigationState extends BookingPresenter {
    public ToggleBinder routeSettings;
    public LabelBinder routeGuidance;
    public ImageViewBinder routeSession;
    public NavigationState(BinderFactory navigationAdapter) {
        super(navigationAdapter);
    }
}
