package app.binding;

import app.list2.BaseViewBinder;
import app.list2.SimpleViewBinder;
import app.list2.ImageViewBinder;
import app.list2.TextFieldBinder;
import list.Store;
import list.PresenterContext;
import list.ScreenState;

import booking.BookingPresenter;

/**
 * Holds the binders and stores for the trip screen. The fields are public and mutable and stay
 * null until they are assigned.
 */
public final class TripFragment extends BookingPresenter {

    public SimpleViewBinder router;
    public SimpleViewBinder viewModel;
    public BaseViewBinder presenter;
    public ScreenState model;
    public Store routePresenter;
    /**
     * The context goes unchanged to BookingPresenter.
     */
    public TripFragment(PresenterContext presenterContext) {
        super(presenterContext);
    }

    public ImageViewBinder farePresenter;

    public Store pricePresenter;

    public Store map;

    public SimpleViewBinder navigator;

    public ImageViewBinder mapPresenter;

    public TextFieldBinder statusPresenter;

    public SimpleViewBinder titlePresenter;

    public SimpleViewBinder subtitlePresenter;

    public SimpleViewBinder notePresenter;
}
