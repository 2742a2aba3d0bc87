/*
 * Drives the wallet screen: it renders balance, pending amount, last top-up and limit, and turns
 * screen events into repository work. bindDependencies fills the service fields from the app
 * module, and onStart and refresh read them, so it must run first or they throw
 * NullPointerException. A close event re-renders; a top-up event either runs the pending coupon
 * through the WalletCallbacks chain or executes a repository operation; a back event executes one
 * with the top-up request. Completions refresh the view through TaskRunner2 kind 0, and the
 * subscriptions go into the shared disposables.
 */
package app.wallet;

import app.events.BackEvent;
import app.topup.ui.TopUpEvent;

import functions.LogConfig;

import coupons.CouponLoader;

import app.di.AppComponent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.core.ErrorHandler;

import events.Event;

import app.topup.gateway.TopUpSelectionLoader;


import hooks.Hooks;

import lifting.Lifter;

import app.wiring.AppModule;

import observers.CallbackObserver;

import app.order.ui.OrderInfo;

import app.presenter.BasePresenter;

import reactive.Completion;
import reactive.Maybe;

import reporting.Reporter;

import app.services.ServiceProvider;

import strings.StringProvider;

import payment.route.PaymentSelection;

import users.UserStore;

import app.ui.factory.LayerFactory;
import app.ui.factory.ViewFactory;
import walletdata.WalletRepository;
import walletdata.WalletRequest;

import app.wallet.WalletInfo;

public final class WalletPresenter extends BasePresenter {

    /**
     * Passed to the LayerFactory when a back event runs.
     */
    public final OrderInfo topUpRequest;
    /**
     * When present, a top-up event runs this selection through the coupon chain instead of the
     * plain repository operation.
     */
    public final PaymentSelection pendingCoupon;

    public TopUpSelectionLoader topUpService;
    public CouponLoader couponLoader;
    public WalletInfo walletInfo;
    public UserStore userStore;
    public StringProvider stringProvider;
    public WalletRepository couponRepository;
    /**
     * Set by WalletCallbacks kind 4 from the chain's result; null until then.
     */
    public Boolean topUpPending;
    public Reporter reporter;

    public WalletPresenter(
            ServiceProvider provider,
            OrderInfo topUpRequest,
            PaymentSelection pendingCoupon
    ) {
        super(provider);
        this.topUpRequest = topUpRequest;
        this.pendingCoupon = pendingCoupon;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Builds the same view state as refresh from the bound stores.
        this.render(new WalletViewState(
                this.stringProvider.localize("ARROW_LEFT"),
                this.userStore.currency(),
                this.walletInfo.balance(),
                this.walletInfo.pendingAmount(),
                this.walletInfo.lastTopUp(),
                this.walletInfo.limit()
        ));
    }

    /** Shows the wallet again from the bound user store and wallet info. */
    public final void refresh() {
        WalletInfo info = this.walletInfo;
        // Reads wallet info anew on each call, so the view shows whatever the info returns now.
        this.render(new WalletViewState(this.stringProvider.localize("ARROW_LEFT"), this.userStore.currency(),
                info.balance(), info.pendingAmount(), info.lastTopUp(), info.limit()));
    }

    @Override
    public final void handleEvent(final Event event) {
        // Receives errors of the completable operations below; the coupon chain logs its own
        // through WalletCallbacks.
        final ErrorHandler errorHandler = LogConfig.ERROR_HANDLER;
        if (event instanceof CloseEvent) {
            this.refresh();
            return;
        }

        final boolean topUp = event instanceof TopUpEvent;
        final a70.b_2 disposables = this.disposables;
        if (topUp) {
            final PaymentSelection selection = this.pendingCoupon;
            if (selection != null) {
                // The status is cleared before the chain starts.
                selection.status = null;
                final Maybe start = Maybe.just(selection);
                // Steps are chained in order: load, fetch, await acceptance, then the coupon
                // request.
                final Maybe loaded = Hooks.onMaybeAssembly(new Lifter(start, new WalletCallbacks(this, 0), 0));
                final Maybe fetched = Hooks.onMaybeAssembly(new Lifter(loaded, new WalletCallbacks(this, 1), 0));
                final Maybe completed = Hooks.onMaybeAssembly(new Lifter(fetched, new WalletCallbacks(this, 2), 0));
                // Success goes to kind 4, errors to kind 5 and completion to the empty action; the
                // disposable is kept in the shared set.
                disposables.add(
                        Hooks.onMaybeAssembly(new Lifter(completed, new WalletCallbacks(this, 3), 0))
                                .subscribe(
                                        new WalletCallbacks(this, 4),
                                        new WalletCallbacks(this, 5),
                                        LogConfig.EMPTY_ACTION
                                )
                );
                return;
            }

            // Without a pending coupon, view transition 17 and request 16 are executed and the
            // screen refreshes on completion.
            final WalletRepository repository = this.couponRepository;
            final Completion completable = repository.execute(
                    this,
                    new ViewFactory(repository, 17),
                    new WalletRequest(repository, 16)
            );
            final CallbackObserver observer = new CallbackObserver(0, errorHandler, new TaskRunner2(this, 0));
            completable.subscribe(observer);
            // Added after subscribing, so disposing the set also cancels this run.
            disposables.add(observer);
            return;
        }

        // Other event types are ignored.
        if (event instanceof BackEvent) {
            final WalletRepository repository = this.couponRepository;
            // Executes a layer transition with the top-up request and request 17, again refreshing
            // on completion.
            final Completion completable = repository.execute(
                    this,
                    new LayerFactory(repository, this.topUpRequest, 3),
                    new WalletRequest(repository, 17)
            );
            final CallbackObserver observer = new CallbackObserver(0, errorHandler, new TaskRunner2(this, 0));
            completable.subscribe(observer);
            disposables.add(observer);
        }
    }

    @Override
    public final void bindDependencies() {
        final AppModule module = ((ServiceProvider) this.serviceProvider).injector.appModule;
        final AppComponent component = module.component;
        final Reporter reporter = component.reporter();
        // Reporter, user store, string provider and repository pass through Hooks.checkProvided
        // before being stored; the top-up service, coupon loader and wallet info do not.
        Hooks.checkProvided(reporter);
        this.reporter = reporter;
        this.topUpService = module.paymentGateway();
        this.couponLoader = module.couponModule.couponLoader();
        // The provider result is cast, so it must be a WalletInfo.
        this.walletInfo = (WalletInfo) module.walletInfoProvider.get();
        final UserStore userStore = component.userStore();
        Hooks.checkProvided(userStore);
        this.userStore = userStore;
        final StringProvider stringProvider = component.stringProvider();
        Hooks.checkProvided(stringProvider);
        this.stringProvider = stringProvider;
        final WalletRepository repository = module.repositoryModule.walletRepository();
        Hooks.checkProvided(repository);
        this.couponRepository = repository;
    }
}
