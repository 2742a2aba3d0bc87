package di;

import analytics.DelegatingAdapter;

import app.core.DelegatingWrapper;
import app.dispatch13.DispatchWrapper;
import app.holder.DispatchHolder;
import app.ui.factory.TransitionHost;
import app.wiring.AppModule;

import encoding.AnimatedViewHolder;

import javax.inject.Provider;

import navigation.RouteStore;

import ui.tint.DrawableTintHelper;

import user.UserActions;

/**
 * The graph a screen's presenter is injected from: the app's graph and modules, the providers of
 * the objects the screens share, and those objects. The graph that builds the screens sets each
 * of them.
 */
public final class ScreenComponent {
    /** Gives the user's actions. */
    public interface UserModule {
        UserActions userActions();
    }

    /** Gives what the screens' transitions run on. */
    public interface UiModule {
        TransitionHost transitionHost();
    }

    /** Gives the store of the user's balance. */
    public interface BalanceModule {
        DispatchWrapper balanceStore();
    }

    public AppGraph app;
    /** The graph of the payment objects. */
    public AppGraph payments;
    public AppModule appModule;
    /** The module the screens' data (use cases, repositories, network) comes from. */
    public AppModule dataModule;
    public UserModule userModule;
    public UiModule uiModule;
    public BalanceModule balanceModule;

    public Provider imageCacheProvider;
    public Provider rideProviderProvider;
    public Provider sourceProvider;
    public Provider rideStatusProvider;
    /** The app module's session provider, that the screens' sessions are read through. */
    public Provider sessionProvider;
    public Provider navigationProvider;
    public Provider mapRouter;

    public RouteStore routeStore;
    public DispatchWrapper addressStore;
    /** The coupons list's coupons (a repository of the coupons kept). */
    public Object settingsRepository;
    public DispatchHolder notificationStore;
    public DispatchHolder cardSession;
    public DrawableTintHelper rideController;
    public DelegatingAdapter accountState;
    public app.timer.ScheduledTask checkoutModel;
    public AnimatedViewHolder walletRepository;
    public DelegatingWrapper profileHolder;
    /** The about screen's app info: the store of its entries (a provider) and the app's info. */
    public Provider appInfoStore;
    public appinfo.AppInfoProvider appInfo;

    /** The use case over the app's preferences (kind 29), as the cancel screen keeps it. */
    public usecase.UseCase preferencesUseCase() {
        return new usecase.UseCase(appModule.appComponent.providePreferenceStore(), 29);
    }

    public RouteStore routeStore() {
        return routeStore;
    }

    public DispatchWrapper addressStore() {
        return addressStore;
    }

    /** The coupons list's view model, new for each screen. */
    public Object settingsView() {
        return appModule.createCouponScreen();
    }

    public Object settingsRepository() {
        return settingsRepository;
    }

    public DispatchHolder notificationStore() {
        return notificationStore;
    }

    public DispatchHolder cardSession() {
        return cardSession;
    }

    public DrawableTintHelper rideController() {
        return rideController;
    }

    public DelegatingAdapter accountState() {
        return accountState;
    }

    public app.timer.ScheduledTask checkoutModel() {
        return checkoutModel;
    }

    public AnimatedViewHolder walletRepository() {
        return walletRepository;
    }

    public appinfo.AppInfoProvider appInfo() {
        return appInfo;
    }

    public DelegatingWrapper profileHolder() {
        return profileHolder;
    }
}
