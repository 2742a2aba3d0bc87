/*
 * Drives the app's side menu. inject pulls its collaborators from the module in host.scope.
 * onAttach combines nine state streams (account, wallet and banner, wallet selection, profile,
 * chat index, identity, onboarding flag, session, trips) and hands the result to a MenuConsumer.
 * onEvent turns item clicks into screen openings through the menu navigator. Commands it sends are
 * paired into MenuViewEvent by PairFactory(19), and deliverCommand opens OPEN_URL in a browser.
 * Subscriptions and screen openings go into disposables, which detach ends through onDetach.
 * inject must run before onAttach, because onAttach reads the fields that inject sets.
 */
package app.filter2;

import app.screens.factory.ScreenProvider;

import app.places.ScreenSupplier;

import app.order.ui.MenuCommand;

import java.util.Objects;
import java.util.Optional;

import z60.BaseObservable;

/**
 * The public section fields stay null until inject assigns them. eventBus is fixed at construction
 * and also supplies the activity that deliverCommand starts the browser from.
 */
public final class MainMenuPresenter extends app.controllers.ChildController {
    public final checkout.BaseOrderPresenter eventBus;
    /**
     * Read only when the wallet item is clicked: when it is set and the ONBOARDING_WALLET_KEY
     * preference is missing, the wallet opens behind the onboarding screen.
     */
    public boolean onboardingPending;
    public app.wrapper2.TaggedDelegate settingsSection;
    public app.holder.DispatchHolder accountSection;
    public app.holder.DispatchHolder profileSection;
    public app.presenter2.ScreenPresenter navigationSection;
    /**
     * Sent with OPEN_URL by the become-a-driver item, and it must be non-null before the driver
     * offer counter is incremented; deliverCommand ignores it while it is null.
     */
    public String driverUrl;
    public app.callbacks.IdentitySource identitySection;
    public app.ui.factory.MenuNavigator driverSection;
    public app.core2.WalletSelectionStore walletSection;
    public app.core2.SessionBridge sessionSection;
    public ui.tint.DrawableTintHelper bannerSection;
    public analytics.DelegatingAdapter tripSection;
    public app.analytics.AnalyticsHolder preferencesSection;

    public MainMenuPresenter(app.services.ServiceProvider serviceProvider, checkout.BaseOrderPresenter eventBusStateStream) {
        super(serviceProvider);
        this.eventBus = eventBusStateStream;
        // Case 19 of PairFactory wraps each MenuCommand and its value in a MenuViewEvent.
        this.pairFactory = new app.presenter2.PairFactory(19);
    }

    /** Where the menu reads its module from when it is injected: host.scope.module, set with the screen. */
    public static final class Host {
        public final Scope scope = new Scope();
    }

    /** The scope the menu lives in: its module. */
    public static final class Scope {
        public app.wiring.AppModule module;
    }

    /**
     * inject reads host.scope.module, so the module must be assigned here before inject runs, or
     * the first dereference throws NullPointerException.
     */
    public final Host host = new Host();

    /** The side menu's items, as the session's menu takes them: the menu presenter that holds them. */
    public final Object menuItems() {
        // This is the same ScreenPresenter that presenter() returns, and it exists only after
        // inject has run.
        return this.navigationSection;
    }

    /** Detaches the menu from its screen: its subscriptions end. */
    public final void detach() {
        onDetach();
    }

    @Override
    public final void onAttach() {
        // The parent's attach logic runs first, before any subscription below is made.
        super.onAttach();

        // Wallet changes mapped by OptionalExtractor(18) and banner states mapped by RxMapper(17)
        // are combined by MenuFunctions(5); this pair is source 2 of the nine.
        BaseObservable key1 = walletSection.store.changes().w(new app.core2.OptionalExtractor(18));
        BaseObservable red2 = bannerSection.observe();
        flowcontrol.RxMapper mapper = new flowcontrol.RxMapper(17);
        BaseObservable cmdMapped = u9.i_2.v(new m70.h0_2(red2, mapper, 3));

        BaseObservable zipped1 = BaseObservable.e(key1, cmdMapped, new MenuFunctions(5));

        // Assumes that accountSection wraps the AccountStateStore set in inject; its state subject
        // is source 1.
        y70.b_2 catalog = ((app.flow3.AccountStateStore) this.accountSection.target).state.subject;
        BaseObservable cmdMapped3 = walletSection.selection().C(Optional.empty());

        BaseObservable flowSlice2 = profileSection.changes();
        MenuFunctions mapper2 = new MenuFunctions(6);
        BaseObservable cmdMapped2 = u9.i_2.v(new m70.h0_2(flowSlice2, mapper2, 3));
        Boolean initialValue = Boolean.FALSE;
        // Profile changes mapped by MenuFunctions(6) are joined by BaseObservable.h with a stream
        // that BaseObservable.v builds from Boolean.FALSE; the result is source 4.
        BaseObservable filtered1 = BaseObservable.h(BaseObservable.v(initialValue), cmdMapped2);

        // profileSection is expected to wrap an EntryStore, and this cast throws otherwise.
        app.dispatch5.ChatIndex index4 = ((app.flow3.EntryStore) this.profileSection.target).store;
        BaseObservable zipped5 = BaseObservable.x(index4.created, index4.updated);
        // Reads the same EntryStore a second time, so both casts must succeed.
        app.dispatch5.ChatIndex index3 = ((app.flow3.EntryStore) this.profileSection.target).store;
        BaseObservable zipped4 = BaseObservable.x(zipped5, BaseObservable.x(index3.read, index3.deleted));
        flowcontrol.RxMapper mapper3 = new flowcontrol.RxMapper(27);
        // The joined ChatIndex streams pass through m70.d_2 with RxMapper(27) and then m70.h0_2
        // with RxMapper(28). They are joined with OptionalHolder.INSTANCE in the same way as
        // source 4, which gives source 5.
        BaseObservable cmdMapped4 = u9.i_2.v(new m70.d_2(zipped4, mapper3, 5));
        flowcontrol.RxMapper mapper5 = new flowcontrol.RxMapper(28);
        BaseObservable red3 = u9.i_2.v(new m70.h0_2(cmdMapped4, mapper5, 3));
        app.rx.OptionalHolder initialValue2 = app.rx.OptionalHolder.INSTANCE;
        BaseObservable filtered2 = BaseObservable.h(BaseObservable.v(initialValue2), red3);

        BaseObservable command1 = identitySection.observe();

        app.prefs.PreferenceStore store = preferencesSection.preferences.store;
        // computeIfAbsent creates the ONBOARDING_WALLET_KEY subject through StepFunction only on
        // first use, so later attaches and other readers of store.subjects share it. Mapped by
        // StoredFlagMapper(14), it becomes source 7.
        BaseObservable flowSlice3 = (BaseObservable) store.subjects.computeIfAbsent("ONBOARDING_WALLET_KEY", new app.tiles.StepFunction(3, store, "ONBOARDING_WALLET_KEY"));
        q00.StoredFlagMapper mapper1 = new q00.StoredFlagMapper(14);
        BaseObservable cmdMapped1 = u9.i_2.v(new m70.h0_2(flowSlice3, mapper1, 3));

        // Assumes that sessionSection holds the SessionStateSubject from inject; its subject,
        // joined with Boolean.FALSE, is source 8.
        y70.b_2 subjectAsObservable2 = ((app.flow3.SessionStateSubject) this.sessionSection.source).subject;
        BaseObservable filtered3 = BaseObservable.h(BaseObservable.v(Boolean.FALSE), subjectAsObservable2);

        // The trip store state, mapped by TripsPresenceMapper(6), is source 9.
        y70.b_2 subjectAsObservable1 = ((app.async.TripStore) this.tripSection.delegate).state.value;
        a0.TripsPresenceMapper mapper6 = new a0.TripsPresenceMapper(6);
        BaseObservable cmdMapped6 = u9.i_2.v(new m70.h0_2(subjectAsObservable1, mapper6, 3));

        MenuConsumer consumer2 = new MenuConsumer(this, 2);
        // The checks run in source order, so the message names the first null source by its place
        // in the array below. They throw before anything is built or subscribed.
        Objects.requireNonNull(catalog, "source1 is null");
        Objects.requireNonNull(zipped1, "source2 is null");
        Objects.requireNonNull(cmdMapped3, "source3 is null");
        Objects.requireNonNull(filtered1, "source4 is null");
        Objects.requireNonNull(filtered2, "source5 is null");
        Objects.requireNonNull(command1, "source6 is null");
        Objects.requireNonNull(cmdMapped1, "source7 is null");
        Objects.requireNonNull(filtered3, "source8 is null");
        Objects.requireNonNull(cmdMapped6, "source9 is null");

        // The array order must match the source numbers used by the checks above. The
        // DelegatingWrapper around MenuConsumer 2 receives the combined values.
        BaseObservable zipped2 = BaseObservable.f(new z60.m[]{catalog, zipped1, cmdMapped3, filtered1, filtered2, command1, cmdMapped1, filtered3, cmdMapped6}, new app.core.DelegatingWrapper(consumer2, 11), z60.e_2.c);

        MenuConsumer consumer0 = new MenuConsumer(this, 0);
        h70.i_2 subscriber1 = new h70.i_2(consumer0, e70.e_2.e);
        // Subscribing here starts the nine-source combination, and its results go to MenuConsumer
        // 0.
        zipped2.d(subscriber1);

        // Rebuilds the wallet and banner pair of source 2 from fresh streams, this time combined
        // by MenuFunctions(4) and consumed by MenuConsumer 1 as a subscription of its own.
        BaseObservable key2 = walletSection.store.changes().w(new app.core2.OptionalExtractor(18));

        BaseObservable red1 = bannerSection.observe();
        flowcontrol.RxMapper mapper4 = new flowcontrol.RxMapper(17);
        BaseObservable cmdMapped7 = u9.i_2.v(new m70.h0_2(red1, mapper4, 3));

        BaseObservable zipped3 = BaseObservable.e(key2, cmdMapped7, new MenuFunctions(4));
        MenuConsumer consumer1 = new MenuConsumer(this, 1);
        h70.i_2 subscriber2 = new h70.i_2(consumer1, e70.e_2.e);
        zipped3.d(subscriber2);

        // Both subscribers are registered here, so detaching ends them along with the screen
        // openings that onEvent starts.
        disposables.d(new a70.c_2[]{subscriber1, subscriber2});
    }

    @Override
    public final void onEvent(events.Event event) {
        // An event that is not a MenuEvent throws ClassCastException here. Action ordinal 0 is an
        // item click carrying an fz.MenuItem, and ordinal 1 carries a Boolean for the driver
        // offer.
        app.events.ValueEvent event1 = (app.events.MenuEvent) event;
        Enum action = event1.action;
        Object value = event1.value;

        switch (((app.events.MenuAction) action).ordinal()) {
            case 0:
                fz.MenuItem item = (fz.MenuItem) value;
                String itemName = item.name();
                int flag = app.passenger.dispatch.Flags.value;
                // Each click is tracked with the item's name before any screen opens, even for
                // item ordinals that have no case.
                analytics.Analytics.trackWith("Menu_ItemClick", new app.tracking2.EventParams(itemName, 5));
                switch (item.ordinal()) {
                    case 0: {
                        app.ui.factory.MenuNavigator navigator = this.driverSection;
                        // Every opening case uses the same navigator and differs only in the
                        // factory and open-action indices. k() subscribes to the opening, and its
                        // disposable is kept in disposables.
                        this.disposables.d(navigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(navigator, 2), new app.ui.factory.OpenAction(navigator, 7)).k());
                        return;
                    }
                    case 1: {
                        app.core2.BaseNavigator navigator = this.driverSection;
                        this.disposables.d(navigator.open(this.eventBus, new app.factory.DeferredScreenFactory(navigator, null, 1), new app.factory.OpenCallback(navigator, 7)).k());
                        return;
                    }
                    case 2: {
                        analytics.Analytics.track("Wallet_Menu");
                        // Example: when onboardingPending is true and no ONBOARDING_WALLET_KEY
                        // string is stored, the onboarding screen opens, TaskRunner2(this, 23) is
                        // chained to it through i70.j_2, and b(...) then appends the wallet
                        // opening. In every other case the wallet opens directly, as below.
                        if (onboardingPending && preferencesSection.preferences.getString("ONBOARDING_WALLET_KEY", null) == null) {
                            // Show the wallet onboarding first, then the wallet itself.
                            app.ui.factory.MenuNavigator onboardingNavigator = this.driverSection;
                            z60.a_2 onboarding = onboardingNavigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(onboardingNavigator, 8), new app.ui.factory.OpenAction(onboardingNavigator, 20));
                            app.flow2.TaskRunner2 afterOnboarding = new app.flow2.TaskRunner2(this, 23);
                            z60.a_2 withOnboarding = u9.i_2.t(new i70.j_2(onboarding, afterOnboarding, 0));
                            app.ui.factory.MenuNavigator walletNavigator = this.driverSection;
                            this.disposables.d(withOnboarding.b(walletNavigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(walletNavigator, 6), new app.ui.factory.OpenAction(walletNavigator, 16))).k());
                            return;
                        }
                        app.ui.factory.MenuNavigator navigator = this.driverSection;
                        this.disposables.d(navigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(navigator, 6), new app.ui.factory.OpenAction(navigator, 16)).k());
                        return;
                    }
                    case 3: {
                        app.ui.factory.MenuNavigator navigator = this.driverSection;
                        this.disposables.d(navigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(navigator, 1), new app.ui.factory.OpenAction(navigator, 5)).k());
                        return;
                    }
                    case 4: {
                        app.ui.factory.MenuNavigator navigator = this.driverSection;
                        this.disposables.d(navigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(navigator, 0), new app.ui.factory.OpenAction(navigator, 4)).k());
                        return;
                    }
                    case 5: {
                        app.ui.factory.MenuNavigator navigator = this.driverSection;
                        this.disposables.d(navigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(navigator, 5), new app.ui.factory.OpenAction(navigator, 13)).k());
                        return;
                    }
                    case 6: {
                        app.core2.BaseNavigator navigator = this.driverSection;
                        this.disposables.d(navigator.open(this.eventBus, new app.ui.factory.AnimatorFactory(navigator, 7), new app.factory.OpenCallback(navigator, 5)).k());
                        return;
                    }
                    case 7:
                        analytics.Analytics.track("Menu_BecomeADriver");
                        // deliverCommand turns this command into a browser view only when
                        // driverUrl is non-null.
                        send(MenuCommand.OPEN_URL, this.driverUrl);
                        return;
                    default:
                        return;
                }
            case 1:
                // The value must be a Boolean, because a null value throws when it is unboxed. A
                // null driverUrl skips the counting.
                if ((Boolean) value && null != this.driverUrl) {
                    // Counts how often the driver offer was shown, up to 10 times.
                    app.prefs.Preferences preferences = preferencesSection.preferences;
                    int shownTimes = preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0);
                    // Example: a stored 3 becomes "4", and a stored 9 becomes "10"; after that the
                    // check fails and the count stays at 10. The count is written as a String but
                    // read through getInt.
                    if (shownTimes < 10) {
                        String shownText = String.valueOf(shownTimes + 1);
                        app.prefs.PreferenceStore preferenceStore = preferences.store;
                        preferenceStore.editor.putString("BECOME_DRIVER_SHOWN_TIMES", shownText);
                        // Only a subject that already exists in store.subjects is told the new
                        // value; when there is none, only the editor receives it.
                        z60.n_2 observer = (y70.o_2) preferenceStore.subjects.get("BECOME_DRIVER_SHOWN_TIMES");
                        if (observer != null) {
                            observer.onNext(Optional.ofNullable(shownText));
                            return;
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final booking.ScreenViewModel presenter() {
        return this.navigationSection;
    }

    @Override
    public final void inject() {
        app.wiring.AppModule app = host.scope.module;

        app.di.AppComponent core = app.coreComponent;
        this.profileSection = core.profileHolder();
        this.identitySection = app.identitySource();

        // The navigator opens every screen that onEvent starts, so it is required before any menu
        // click.
        app.ui.factory.MenuNavigator navigator = app.featureComponent.menuNavigator();
        u9.i_2.g(navigator);
        this.driverSection = navigator;

        this.walletSection = app.walletRepository();
        this.bannerSection = app.bannerHelper();
        this.tripSection = app.tripAdapter();

        app.di.AppComponent platformComponent = app.appComponent;
        app.prefs.Preferences preferences = platformComponent.preferences();
        u9.i_2.g(preferences);
        // onAttach reads preferencesSection.preferences, both its store and getString, through
        // this holder.
        this.preferencesSection = new app.analytics.AnalyticsHolder(preferences, 0);

        // onAttach casts sessionSection.source and accountSection.target back to these types, so
        // the providers must yield them, or these casts throw here first.
        app.flow3.SessionStateSubject cmp = (app.flow3.SessionStateSubject) core.sessionStoreProvider.get();
        this.sessionSection = new app.core2.SessionBridge(cmp);

        app.flow3.AccountStateStore root = (app.flow3.AccountStateStore) app.coreComponent.accountStoreProvider.get();
        u9.i_2.g(root);
        this.accountSection = new app.holder.DispatchHolder(root, 18);

        app.ride.session.SessionHolder m = platformComponent.sessionHolder();
        u9.i_2.g(m);
        z60.r_2 s = platformComponent.scheduler();
        u9.i_2.g(s);
        fy.Viewport v = platformComponent.viewport();
        u9.i_2.g(v);
        // This is the menu's screen presenter, which both presenter() and menuItems() return.
        this.navigationSection = new app.presenter2.ScreenPresenter(m, v, s);

        this.settingsSection = app.settingsDelegate();
        // The menu's commands go to the screen it is shown on, the main screen.
        commands.subscribe(this::deliverCommand);
    }

    /** A command of the menu, on the main screen: an address to open opens in the browser. */
    private void deliverCommand(Object command) {
        // Commands arrive as Map.Entry pairs of command and value, and anything else throws
        // ClassCastException. Commands other than OPEN_URL are ignored here, and so is OPEN_URL
        // when eventBus.activity is not an Activity.
        java.util.Map.Entry entry = (java.util.Map.Entry) command;
        if (entry.getKey() == MenuCommand.OPEN_URL && entry.getValue() != null && eventBus.activity instanceof android.app.Activity) {
            ((android.app.Activity) eventBus.activity).startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse((String) entry.getValue())));
        }
    }
}
