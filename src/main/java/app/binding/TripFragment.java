package app.binding;

import app.list2.BaseViewBinder;
import app.list2.SimpleViewBinder;
import app.list2.ImageViewBinder;
import app.list2.TextFieldBinder;
import list.Store;
import list.PresenterContext;
import list.ListStateTextBinder;

import booking.BookingPresenter;

/**
 * Holds the binders and stores for the trip screen. The fields are public and mutable and stay
 * null until they are assigned.
 */
public final class TripFragment extends BookingPresenter {

    public SimpleViewBinder router;
    public SimpleViewBinder viewModel;
    public BaseViewBinder presenter;
    public ListStateTextBinder model;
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

    /** The trip rating screen's views: its title, the five rating options, the comment, footer and submit button. */
    public ToolbarButtonsBinder toolbar;
    public SimpleViewBinder titleView;
    public SimpleViewBinder firstOption;
    public SimpleViewBinder secondOption;
    public SimpleViewBinder thirdOption;
    public SimpleViewBinder fourthOption;
    public SimpleViewBinder fifthOption;
    public TextFieldBinder commentField;
    public SimpleViewBinder footerView;
    public SimpleViewBinder submitButton;

    public SimpleViewBinder titlePresenter;

    public SimpleViewBinder subtitlePresenter;

    public SimpleViewBinder notePresenter;
}
