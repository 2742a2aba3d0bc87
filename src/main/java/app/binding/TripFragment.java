package app.binding;

import app.list2.BaseViewBinder;
import app.list2.SimpleViewBinder;
import app.list2.ImageViewBinder;
import app.list2.TextFieldBinder;
import list.Store;
import list.PresenterContext;
import list.ListStateTextBinder;

import booking.BookingPresenter;
import actions.TripRatingAction;
import actions.TripRatingActionType;
import app.trip.presentation.ActivityFieldResolver;

/**
 * Holds the binders and stores for the trip screen. The fields are public and mutable and stay
 * null until they are assigned.
 */
public final class TripFragment extends BookingPresenter implements java.util.function.Consumer<Object> {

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

    /** The trip rating screen's views (RateTripActivity's, as ActivityFieldResolver finds them): its toolbar (back, and close: the right button), its title, the five rating options, the comment, footer and submit button. */
    public ToolbarButtonsBinder toolbar = new ToolbarButtonsBinder(new BaseViewBinder(this, new ActivityFieldResolver(28)), new BaseViewBinder(this, target -> ((com.lanviren.taxi.android.presentation.view.RateTripActivity) target).titleView.getValue()));
    public SimpleViewBinder titleView = new SimpleViewBinder(this, new ActivityFieldResolver(20));
    public SimpleViewBinder firstOption = new SimpleViewBinder(this, new ActivityFieldResolver(21));
    public SimpleViewBinder secondOption = new SimpleViewBinder(this, new ActivityFieldResolver(22));
    public SimpleViewBinder thirdOption = new SimpleViewBinder(this, new ActivityFieldResolver(23));
    public SimpleViewBinder fourthOption = new SimpleViewBinder(this, new ActivityFieldResolver(24));
    public SimpleViewBinder fifthOption = new SimpleViewBinder(this, new ActivityFieldResolver(25));
    public TextFieldBinder commentField = new TextFieldBinder(this, new ActivityFieldResolver(26));
    public SimpleViewBinder footerView = new SimpleViewBinder(this, new ActivityFieldResolver(29));
    public SimpleViewBinder submitButton = new SimpleViewBinder(this, new ActivityFieldResolver(27));
    /** How the trip was paid: its status image (shown while an amount is due) and text. */
    public ImageViewBinder paymentStatusImage = new ImageViewBinder(this, new ActivityFieldResolver(19));
    public SimpleViewBinder paymentStatusText = new SimpleViewBinder(this, target -> ((com.lanviren.taxi.android.presentation.view.RateTripActivity) target).subtitleView.getValue());

    /**
     * The rating presenter's commands: the options up to the rating shown picked; the payment status, as the amount paid
     * and how (the card's title, else the payment type), or the amount still to pay (status code 1) with the alert image.
     */
    @Override
    public void accept(Object command) {
        java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) command;
        if (entry.getKey() == rating.TripRatingCommand.SHOW_RATING) {
            SimpleViewBinder[] options = {firstOption, secondOption, thirdOption, fourthOption, fifthOption};
            for (int i = 0; i < options.length; i++) {
                options[i].setActivated(i < (Integer) entry.getValue());
            }
        } else if (entry.getKey() == rating.TripRatingCommand.SHOW_PAYMENT_STATUS) {
            app.payments.TripPaymentStatus status = (app.payments.TripPaymentStatus) entry.getValue();
            String method = status.cardTitle != null ? status.cardTitle : app.trip.presentation.TripTotalViews.typeName(app.core.AppContext.resources(), status.type);
            paymentStatusText.setValue(app.core.AppContext.get().paymentStatus(status.statusCode, status.amount, method));
            paymentStatusImage.setValue("IC_ALERT_SMALL");
            paymentStatusImage.setVisible(status.statusCode == 1);
        }
    }

    /** A rating option picked (1 to 5), the comment typed, done and back, as the rating presenter's actions. */
    @Override
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        SimpleViewBinder[] options = {firstOption, secondOption, thirdOption, fourthOption, fifthOption};
        java.util.List<io.reactivex.rxjava3.core.Observable<Object>> events = new java.util.ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            int picked = i + 1;
            events.add(clicks(options[i]).map(click -> new TripRatingAction(TripRatingActionType.RATING_SELECTED, picked)));
        }
        events.add(reactive.Observable.wrap(commentField.textChanges).rx().map(text -> new TripRatingAction(TripRatingActionType.COMMENT_CHANGED, ((java.util.Optional<?>) text).orElse(null))));
        events.add(clicks(submitButton).map(click -> new TripRatingAction(TripRatingActionType.SUBMIT, null)));
        events.add(clicks(toolbar.backButton).map(click -> new TripRatingAction(TripRatingActionType.CLOSE, null)));
        return io.reactivex.rxjava3.core.Observable.merge(events);
    }

    private static io.reactivex.rxjava3.core.Observable<Object> clicks(BaseViewBinder binder) {
        return reactive.Observable.wrap(binder.g()).rx();
    }

    public SimpleViewBinder titlePresenter;

    public SimpleViewBinder subtitlePresenter;

    public SimpleViewBinder notePresenter;
}
