package app.payment.card;

<<<<<<< HEAD
import java.util.List;

import app.services.ServiceProvider;

/**
 * The add-card presenter under the name the screen that lists the cards being added gives it
 * (ReadyScreen extends it, as AddCreditCardController requires of its subclasses).
 */
public abstract class ItemListScreen extends AddCreditCardController {
    public ItemListScreen(ServiceProvider serviceProvider, List allowedPaymentGatewayIds) {
        super(serviceProvider, allowedPaymentGatewayIds);
=======
import app.core2.ResultRequest;
import app.payment4.PaymentCardItem;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;
import app.wiring.AppModule;

import java.util.List;

/**
 * A screen that lists payment cards: the cards it was opened with, the services it reaches them
 * through (set when it injects them), and the card attempt that was accepted while it showed.
 */
public abstract class ItemListScreen extends BasePresenter {
    /** Where the screen reaches the app's services: its module. */
    public static final class Host {
        public final Services services;

        Host(ServiceProvider provider) {
            this.services = new Services(provider != null ? provider.injector.appModule : null);
        }
    }

    public static final class Services {
        public final AppModule module;

        Services(AppModule module) {
            this.module = module;
        }
    }

    public final List cards;
    public final Host host;
    public app.core2.AuthClient paymentService;
    public app.core2.HttpRequest cardSaver;
    public app.features.FeatureFlags phoneNumberUtil;
    public analytics.DelegatingAdapter sessionConfig;
    public z60.r_2 scheduler;
    public app.wrapper2.TaggedDelegate settingsProvider;
    /** The card attempt that was accepted; null until one is. */
    public PaymentCardItem acceptedAttempt;

    protected ItemListScreen(ServiceProvider serviceProvider, List cards) {
        super(serviceProvider);
        this.cards = cards;
        this.host = new Host(serviceProvider);
    }

    /** A card attempt ended: an accepted one becomes the screen's accepted attempt. */
    public void updateAttempt(PaymentCardItem attempt) {
        if (attempt.isAccepted()) {
            acceptedAttempt = attempt;
        }
    }

    /** The request that submits the accepted attempt. */
    public ResultRequest buildRequest() {
        return new ResultRequest(acceptedAttempt);
    }

    /** Runs each time the screen is detached. */
    public void onStop() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onStop();
>>>>>>> main
    }
}
