/*
 * Runs a card selection screen for a given CardSource. onStart loads the supported and the
 * resolved payment methods, combines them with MultiHandler(9), and hands the result to
 * SavedCardHandler, which draws the list and keeps it current. handleEvent either closes, starts
 * adding a card, or records the chosen card or method as a RouteEntry before closing. The entry
 * goes both into selectedCard and into the payment repository state. handleState sets paymentFlow
 * and paymentController, which onStart and handleEvent read.
 */
package app.checkout2;

import app.base.ActivityUtilsKt;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.callbacks.PaymentOptionsResolver;
import orders.CardSource;
import app.config.MultiHandler;
import app.core2.MultiTypeHolder;
import app.dispatch2.EventFactory;
import app.events.CardSelectionAction;
import app.events.CardSelectionEvent;
import app.order.ui.AddCardCommand;
import app.payment4.PaymentCardItem;
import app.route.RouteEntry;
import app.services.ServiceProvider;
import app.ui.factory.CardFlowCallback;
import app.ui.factory.CardFlowLauncher;
import app.ui.factory.PageFactory;
import app.util4.CollectionUtils;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.wiring.AppModule;
import checkout.BaseOrderPresenter;
import flowcontrol.ScreenLauncher;
import java.util.ArrayList;
import z60.l;
import z60.s_2;

public final class SavedCardPresenter extends BaseOrderPresenter {
    public final CardSource cardSource;
    public CardFlowLauncher cardProcessor;
    public MultiTypeHolder paymentController;
    public PaymentOptionsResolver paymentFlow;
    /**
     * Each assignment here and in SavedCardHandler also sets
     * paymentFlow.paymentRepository.state.selectedRoute to the same RouteEntry.
     */
    public RouteEntry selectedCard;
    /**
     * Read once from cardSource in the constructor, while ordinal 3 calls cardSource.getCards()
     * again.
     */
    public final ArrayList savedCards;

    public SavedCardPresenter(ServiceProvider serviceProvider, CardSource cardSource) {
        super(serviceProvider);
        this.cardSource = cardSource;
        this.savedCards = cardSource.getCards();
        this.itemFactory = new EventFactory(8);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Add-card permission depends only on the cards read at construction.
        updateState(AddCardCommand.ALLOW_ADD_CARD, CollectionUtils.isAddAllowed(this.savedCards));
        PaymentOptionsResolver paymentOptionsResolver = this.paymentFlow;
        CardSource cardSource = this.cardSource;
        // Both requests use the same cardSource. MultiHandler(9) shapes their results into what
        // SavedCardHandler.apply_2 casts to ResultTuple.
        s_2 combined = s_2.o(paymentOptionsResolver.getSupportedPaymentMethods(cardSource), this.paymentFlow.resolvePaymentMethods(cardSource), new MultiHandler(9));
        SavedCardHandler savedCardHandler = new SavedCardHandler(this, 0);
        // Kind 0's apply_2 is passed to l70.a_2, and kind 1's accept receives what comes out of it
        // and draws the list.
        l paymentOptions = u9.i_2.v(new l70.a_2(2, combined, savedCardHandler));
        SavedCardHandler savedCardHandler2 = new SavedCardHandler(this, 1);
        uh.b_2 errorHandler = e70.e_2.e;
        h70.i_2 observer = new h70.i_2(savedCardHandler2, errorHandler);
        paymentOptions.d(observer);
        a70.c_2[] subscriptions = {observer};
        this.disposables.d(subscriptions);
    }

    @Override
    public final void handleState(AppModule appModule) {
        this.stateHolder = appModule.createPrinterScreen();
        // The list's views: the card selection screen, as the checkout's payment method list binds it.
        this.binding = new app.flow.ScreenPresenter(this, 0);
        CardFlowLauncher cardFlowLauncher = appModule.settingsHolder.cardFlowLauncher();
        u9.i_2.g(cardFlowLauncher);
        this.cardProcessor = cardFlowLauncher;
        this.paymentController = appModule.coreComponent.paymentHolder();
        this.paymentFlow = appModule.createPaymentService();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        TypedViewEvent typedViewEvent = (CardSelectionEvent) viewEvent;
        CardSelectionAction cardSelectionAction = (CardSelectionAction) typedViewEvent.type;
        Object obj = typedViewEvent.payload;
        int ordinal = cardSelectionAction.ordinal();
        // Ordinals 0 and 1 close without recording a choice, so selectedCard keeps its previous
        // value.
        if (ordinal == 0 || ordinal == 1) {
            finish();
            return;
        }
        CardSource cardSource = this.cardSource;
        if (ordinal != 2) {
            if (ordinal == 3) {
                // The payload is the card name, looked up against the current cards from
                // cardSource. The lookup result goes into the RouteEntry as its card.
                String str = (String) obj;
                PaymentCardItem acceptedCard = this.paymentController.findAccepted(str, cardSource.getCards());
                RouteEntry routeEntry = new RouteEntry(PaymentType.CREDIT_CARD, acceptedCard);
                this.selectedCard = routeEntry;
                this.paymentFlow.paymentRepository.state.selectedRoute = routeEntry;
                finish();
                return;
            }
            if (ordinal == 5) {
                PaymentMethod2 paymentMethod2 = (PaymentMethod2) obj;
                // A plain method choice carries no card, so the route's second part is null.
                RouteEntry routeEntry2 = new RouteEntry(paymentMethod2.paymentMethodType, null);
                this.selectedCard = routeEntry2;
                this.paymentFlow.paymentRepository.state.selectedRoute = routeEntry2;
                finish();
                return;
            }
            // Ordinal 4 and any ordinal above 5 do nothing here.
            return;
        }
        CardFlowLauncher cardFlowLauncher = this.cardProcessor;
        // The card flow gets the card source converted to a payment holder. Its result goes to
        // SavedCardHandler kind 2, which selects the new card unless it is still pending.
        MultiTypeHolder cardHolder = ActivityUtilsKt.toPaymentHolder(cardSource);
        PageFactory pageFactory = new PageFactory(cardFlowLauncher, cardHolder, 2);
        CardFlowCallback cardFlowCallback = new CardFlowCallback(cardFlowLauncher, 15);
        a70.c_2[] subscriptions = {((ScreenLauncher) cardFlowLauncher.launcher).createController(this, pageFactory, cardFlowCallback).o(new SavedCardHandler(this, 2), e70.e_2.e, e70.e_2.c)};
        this.disposables.d(subscriptions);
    }
}
