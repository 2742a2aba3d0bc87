package app.filter2;

import app.flow2.TaskRunner2;
import app.tracking2.EventTracker;
import app.api.WalletCreateRequest;
import app.binding.CouponFormBinding;
import app.callables.WalletCallable;
import checkout.BaseOrderPresenter;
import app.common.CollectionChecks;
import app.events.CouponEvent;
import app.events.CouponCodeAction;
import app.couponview.CouponViewBinder;
import app.wiring.AppModule;
import app.ui.factory.ScreenProviderHost;
import app.uievent.TypedViewEvent;
import app.event.ViewEvent;
import app.presenter2.PairFactory;
import app.model.EntityId;
import app.order.ui.WalletActivationCommand;
import app.repository.WalletServices;
import screens.ScreenContext;
import app.services.WalletService;
import app.tracking.AnalyticsSession;
import app.strings.CouponStrings;
import app.wallet.Wallet;
import app.walletflow.WalletFlow;
import app.walletops.WalletUpdater;
import app.widgets.ButtonView;
import app.widgets.InputView;
import steps.StepMapper;

public final class CouponActivationPresenter extends BaseOrderPresenter {
    public WalletServices walletSession;
    public WalletFlow walletFactory;
    public String couponCode;
    public Boolean topUpSucceeded;
    public final Wallet wallet;
    /** What the screen hands back when it closes: the selection made in it. */
    public final holders.MutableValueHolder selection = new holders.MutableValueHolder(null);
    /** Pairs the screen's commands with their values into the events the view gets. */
    public PairFactory viewStateFactory;

    /** Tells the screen of something that happened, with no value. */
    public final void emitEvent(Enum<?> command) {
        signal(command);
    }

    public CouponActivationPresenter(ScreenContext context, Wallet wallet) {
        super(context);
        // static read kept for class initialisation
        int sessionId = AnalyticsSession.id;
        EventTracker.track("Wallet_CouponActivationStart");
        this.wallet = wallet;
        viewStateFactory = new PairFactory(20);
    }

    /**
     * The activation opened for a coupon payment that was picked: the wallet of the merchant the
     * payment is for (its target), the payment's source where that wallet is made already.
     */
    public CouponActivationPresenter(ScreenContext context, payment.route.PaymentSelection selection) {
        this(context, new Wallet(selection.target));
        this.wallet.id = selection.source;
    }

    @Override
    public final void handleState(AppModule module) {
        ScreenProviderHost host = module.appComponent.screenHost();
        u9.i_2.g(host);
        CouponViewBinder viewBinder = new CouponViewBinder(host, 2);
        CouponStrings strings = viewBinder.strings();
        CouponFormBinding binding = (CouponFormBinding) viewBinder.binding;
        binding.toolbar.setContent(viewBinder.icons.get("CROSS"));
        binding.toolbar.setDescription(viewBinder.texts.current().closeLabel());
        binding.titleView.setContent(strings.title());
        InputView codeInput = binding.codeInput;
        codeInput.setHint(strings.hint());
        // Input flags are set as a raw value.
        codeInput.setInputFlags(289);
        ButtonView activateButton = binding.activateButton;
        activateButton.setContent(strings.buttonText());
        // The button stays disabled until a non-blank code arrives through ALLOW_ACTIVATE.
        activateButton.setEnabled(false);
        view = viewBinder;
        // The screen's view model over the activity's views: it takes the presenter's commands as
        // its events and sends the code typed and the activate click.
        stateHolder = new app.flow.ScreenPresenter(this, 2);
        // The drawn Activate follows the presenter's from the start (disabled: no code yet).
        emit(WalletActivationCommand.ALLOW_ACTIVATE, activateButton.enabled);
        itemFactory = (java.util.function.BiFunction<Enum, Object, Object>) app.order.ui.WaypointViewEvent::new;
        walletSession = module.walletServices();
        WalletFlow flow = module.settingsHolder.walletFlow();
        u9.i_2.g(flow);
        walletFactory = flow;
    }

    @Override
    public final void onViewEvent(ViewEvent event) {
        TypedViewEvent typedEvent = (CouponEvent) event;
        int ordinal = ((CouponCodeAction) typedEvent.type).ordinal();
        // Ordinal 0 closes, 1 records the typed code, 2 runs activation, and any other event is
        // ignored.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // static read kept for class initialisation
                int sessionId = AnalyticsSession.id;
                EventTracker.track("Wallet_CouponActivationValidation");
                Wallet wallet = this.wallet;
                WalletCallable walletCallable = new WalletCallable(wallet, 6);
                z60.g_2 walletSource = u9.i_2.u(new k70.w_2(walletCallable));
                EntityId companyId = wallet.companyId;
                WalletService walletService = walletSession.services.walletService;
                WalletCreateRequest request = new WalletCreateRequest();
                request.merchantId = companyId;
                z60.s_2 created = walletService.client.api.createWallet(request);
                // The creation response passes through kind 6, which stores the new wallet id on
                // success or reports the setup error.
                WalletStepHandler createHandler = new WalletStepHandler(this, 6);
                z60.s_2 handled = u9.i_2.w(new n70.e_2(created, createHandler, 3));
                StepMapper walletIdMapper = new StepMapper(8);
                z60.g_2 withWallet = walletSource.r(u9.i_2.u(new g70.e_2(handled, walletIdMapper, 1)).g(new WalletUpdater(wallet, 0)));
                WalletStepHandler activation = new WalletStepHandler(this, 0);
                // The steps are chained in order: activation (kind 0), success flag (kind 2),
                // top-up (kind 3) and progress (kind 4). The subscription ends in kind 5, which
                // closes the screen, and is registered in disposables.
                z60.g_2 activated = u9.i_2.u(new k70.v_2(withWallet, activation, 0)).g(new WalletStepHandler(this, 2));
                WalletStepHandler topUp = new WalletStepHandler(this, 3);
                z60.g_2 toppedUp = u9.i_2.u(new k70.v_2(activated, topUp, 0)).f(new WalletStepHandler(this, 4));
                TaskRunner2 finalAction = new TaskRunner2(this, 24);
                a70.c_2[] subscriptions = {u9.i_2.u(new k70.m(4, toppedUp, finalAction)).o(new WalletStepHandler(this, 5), e70.e_2.e, e70.e_2.c)};
                disposables.d(subscriptions);
                return;
            }
            // The code is stored even when blank. Blank only keeps the button disabled.
            Boolean canActivate = CollectionChecks.isNotBlank(couponCode = (String) typedEvent.value);
            emit(WalletActivationCommand.ALLOW_ACTIVATE, canActivate);
            return;
        }
        close();
    }
}
