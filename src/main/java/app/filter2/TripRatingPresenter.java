/*
 * Drives the post-trip rating screen for one order card. The constructor stores the card and
 * applies its order, initialise fills the view's texts and fetches its collaborators, and
 * onViewReady shows the payment summary and the current rating. User actions arrive in onAction,
 * where a chosen rating is kept in the rating field and is either submitted at once or echoed back
 * to the view. Submitting bumps two store-review counters in preferences, notifies their subjects,
 * then sends the rating and subscribes to the result. formatter, userPrefs and tripService stay
 * null until initialise runs, so onViewReady (when there is a payment), submitting and the details
 * action all need it first.
 */
package app.filter2;

import actions.TripRatingAction;
import actions.TripRatingActionType;
import arch.PresenterAction;
import di.ScreenComponent;
import arch.TypedAction;
import app.screen.TopUpScreenPresenter;
import app.calendar.CalendarItemStyle;
import orders.CardSource;
import com.google.android.gms.internal.measurement.e4_2;
import app.services.ServiceProvider;
import disposables.Subscription;
import events.EventLogger;
import app.holder.DispatchHolder;
import app.list2.TextFieldBinder;
import java.util.Optional;
import app.reviews.RatingRepository;
import functions.LogConfig;
import app.wiring.AppModule;
import observers.CallbackObserver;
import checkout.BaseOrderPresenter;
import checkout.NavigationAction;
import app.presenter2.PairFactory;
import app.api.Payment;
import app.prefs.PreferenceStore;
import rating.TripRatingCommand;
import reactive.CompletableTask;
import io.reactivex.rxjava3.core.Observer;
import routing.RouterCallback;
import app.ui.factory.ScreenFactory;
import routing.ScreenRouter;
import app.session.SessionProvider;
import app.payments.TripPaymentStatus;
import storage.PreferenceStorage;
import storereview.StoreReviewRepository;
import app.strings.StringTable;
import subjects.ValueSubject;
import app.flow2.TaskRunner2;
import app.binding.TripFragment;
import logging.Logger2;
import encoding.AnimatedViewHolder;
import app.core.DelegatingWrapper;

public final class TripRatingPresenter extends BaseOrderPresenter {
    public final CardSource trip;
    public String tripId;
    public ScreenRouter tripService;
    /**
     * Last rating chosen, 0 until a rating action arrives; submitRating adds it to the stored sum.
     */
    public int rating = 0;
    public AnimatedViewHolder reviewLoader;
    public DispatchHolder formatter;
    public StoreReviewRepository userPrefs;
    /** Pairs the screen's commands with their values into the events the view gets. */
    public PairFactory stateFactory;
    /** The screen's view presenter, once every label, hint and validator is in place. */
    public Object screen;

    /** Leaves the rating screen for where backAction says. */
    public final void navigate() {
        dismiss();
    }

    /** Its screen left, the rating sent or not (back), the order's card is closed: the main screen lets the order go. */
    @Override
    public final void onDestroy() {
        trip.closed = true;
    }

    /**
     * Needs a non-null card, because its order is read right away.
     */
    public TripRatingPresenter(ServiceProvider holder, CardSource trip) {
        super(holder);
        this.trip = trip;
        stateFactory = new PairFactory(13);

        applyOrder(trip.getOrder());
    }

    @Override
    public final void initialise(AppModule init) {
        ScreenComponent component = init.appComponent.screenComponent();
        Logger2.checkNotNull(component);
        TopUpScreenPresenter screenPresenter = new TopUpScreenPresenter(component, 1);
        TripFragment view = (TripFragment) screenPresenter.view;
        view.toolbar.setBackVisible(false);
        view.toolbar.setCloseVisible(false);
        StringTable texts = screenPresenter.getStrings();
        view.titleView.setText(texts.titleText());
        view.firstOption.setLabel(texts.firstOptionText());
        view.secondOption.setLabel(texts.secondOptionText());
        view.thirdOption.setLabel(texts.thirdOptionText());
        view.fourthOption.setLabel(texts.fourthOptionText());
        view.fifthOption.setLabel(texts.fifthOptionText());
        TextFieldBinder commentField = view.commentField;
        commentField.setHint(texts.commentHintText());
        // the comment accepts at most 255 characters of any kind
        commentField.validator.setPattern("^[\\s\\S]{0,255}$");
        view.footerView.setText(screenPresenter.configProvider.current().getFooterText());
        view.submitButton.setText(texts.submitText());

        // The same presenter is kept both as screen and as the inherited binding.
        screen = binding = screenPresenter;
        formatter = init.coreComponent.formatter();
        userPrefs = init.dataComponent.storeReviewRepository();

        SessionProvider sessionProvider = (SessionProvider) init.sessionProvider.get();
        reviewLoader = new AnimatedViewHolder(new DelegatingWrapper(new RatingRepository(sessionProvider), 16), 10);

        ScreenRouter tripService = init.settingsHolder.screenRouter();
        Logger2.checkNotNull(tripService);
        this.tripService = tripService;
    }

    @Override
    public final void onViewReady() {
        super.onViewReady();

        Payment payment = trip.getPayment();
        // With no payment the card title stays null and formatter is not touched.
        String cardTitle = payment != null ? formatter.getTitleFor(payment.cardId) : null;
        int statusCode = e4_2.o(trip);
        dispatch(TripRatingCommand.SHOW_PAYMENT_STATUS, new TripPaymentStatus(statusCode, trip.getPaymentType(), cardTitle, trip.getPaymentAmount(), trip.getPaymentCurrency(), null));

        // Shows 0 on first display unless an action has already set a rating.
        dispatch(TripRatingCommand.SHOW_RATING, rating);
    }

    /**
     * Example: a stored count of 2 and sum of 9 with rating 5 writes count "3" and sum "14", then
     * sends 5.
     */
    public final void submitRating() {
        int currentRating = rating;
        PreferenceStore eventStore = (PreferenceStore) userPrefs.preferences;

        // store review statistics: number of rated orders and the sum of their ratings
        String ordersCount = String.valueOf(eventStore.getInt("store_review_orders_count_tag", 0) + 1);
        PreferenceStorage storage = eventStore.storage;
        storage.editor.putString("store_review_orders_count_tag", ordersCount);
        // Only a subject already registered for the key hears of the new value; with none, the
        // write goes only to the editor.
        Observer ordersObserver = (ValueSubject) storage.subjects.get("store_review_orders_count_tag");
        if (ordersObserver != null) {
            ordersObserver.onNext(Optional.ofNullable(ordersCount));
        }
        String ratingSum = String.valueOf(((PreferenceStore) userPrefs.preferences).getInt("store_review_rating_sum_tag", 0) + currentRating);
        storage.editor.putString("store_review_rating_sum_tag", ratingSum);
        Observer sumObserver = (ValueSubject) storage.subjects.get("store_review_rating_sum_tag");
        if (sumObserver != null) {
            sumObserver.onNext(Optional.ofNullable(ratingSum));
        }

        // Sent after both counters are written, so the counters already include this rating
        // whatever the request's outcome.
        CompletableTask request = userPrefs.sendRating(rating, 3, "rate");
        TaskRunner2 onComplete = new TaskRunner2(this, 21);
        CalendarItemStyle errorHandler = LogConfig.errorHandler;
        // On completion the presenter's TaskRunner2 runs, and errors go to the shared LogConfig
        // handler.
        CallbackObserver observer = new CallbackObserver(0, errorHandler, onComplete);
        request.subscribe(observer);
        // Kept among the presenter's other subscriptions.
        subscriptions.addAll(new Subscription[]{observer});
    }

    @Override
    public final void onAction(PresenterAction action) {
        TypedAction event = (TripRatingAction) action;
        Enum type = event.type;
        Object p = event.payload;
        // Cases go by ordinal, so reordering TripRatingActionType's constants changes which branch
        // each action takes.
        switch (((TripRatingActionType) type).ordinal()) {
            case 4:
                tripId = (String) p;
                break;
            case 0:
                // Set first, since navigate leaves for wherever backAction says.
                backAction = NavigationAction.PICKUP_LOCATION;
                navigate();
                break;
            case 2:
                rating = (Integer) p;

                // Ratings of 4 or more submit at once, so 5 submits while 3 only redraws; lower
                // ratings wait for the explicit submit action (ordinal 5).
                if (rating >= 4) {
                    submitRating();
                } else {
                    dispatch(TripRatingCommand.SHOW_RATING, p);
                }
                break;
            case 1:
                EventLogger.logEvent("TripComplete_TripDetailsClick");
                // Opens the details screen on the router set in initialise, and keeps its
                // subscription with the others.
                subscriptions.addAll(new io.reactivex.rxjava3.disposables.Disposable[]{tripService.openScreen(this, new ScreenFactory(tripService, trip, 1), new RouterCallback(tripService, 14)).subscribe()});
                break;
            case 5:
                submitRating();
                break;
            // Ordinal 3 and any other unmatched ordinal are ignored.
            default:
                break;
        }
    }
}
