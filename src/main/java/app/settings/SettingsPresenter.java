/*
 * Drives one of four settings screens chosen by variant: 0 edits the first route point's premise
 * and an order's pending name, 1 picks the dark mode setting, 2 follows a state stream and opens a
 * screen for a chosen code, and any other value lists coupon and referral rewards. onCreate must
 * run first: it fills logger, strings, icons and, per variant, the untyped source and store
 * fields, which onStart and onEvent cast to the types that variant expects. onStart renders the
 * state, and onEvent reacts to dismissal and selection, writing changes back and closing or
 * redrawing.
 */
package app.settings;

import app.services.ServiceProvider;

import bytes.ByteUtils;

import app.checkout3.ResultConsumer;
import app.checkout3.ThemeMode;

import h70.i_2;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import app.model.AccountKey;
import app.model.Address2;
import app.model.Waypoint;

import app.flow3.StateHolder;

import app.filter2.RewardType;

import app.dispatch12.NullImageData;

import promotions.PromotionsSource;

import app.core2.SessionBridge;

import app.api.WireCodeEnum;

import z60.g_2;
import z60.l;

import darkmode.DarkModeSetting;
import darkmode.DarkModeStore;

import app.di.AppComponent;

import drawables.IconResources;

import events.Event;

import factories.StateFactory;

import logging.Logger;

import flowcontrol.FlowController;

import resources.StringResources;

import app.route.RoutePoint;

public final class SettingsPresenter extends app.presenter.BasePresenter {
    // Selects which settings screen this presenter drives
    public final int variant;
    /**
     * Untyped and reused per variant. It holds the OrderDraft for 0, set by the second
     * constructor; an object read as a StringTable for 1; a SessionBridge over a StateHolder for
     * 2; and a PromotionsSource otherwise. Each branch casts it back, so a mismatch fails with
     * ClassCastException.
     */
    public Object source;
    /**
     * Also per variant: it is read as a LabelProvider for 0 and the rewards list, as a
     * DarkModeStore for 1, and for 2 it is the StateFactory's product, used as a PromotionsSource.
     */
    public Object store;
    /**
     * Set in onCreate by every variant from provideAnalytics; onStart and showThemeOptions take
     * titles from it.
     */
    public resources.StringResources strings;
    /**
     * Set in onCreate from provideClock; icons are looked up by name, such as "CROSS" or
     * "ARROW_LEFT".
     */
    public drawables.IconResources icons;
    /** What the presenter was built with: the services, whose container holds the app's graph. */
    public final ServiceProvider root;
    /** The logger that onCreate takes from the app's graph. */
    public logging.Logger logger;

    /**
     * Variants 1 and up get source and store in onCreate; variant 0 reads source as an OrderDraft,
     * which only the other constructor supplies.
     */
    public SettingsPresenter(ServiceProvider provider, int variant) {
        super(provider);
        this.root = provider;
        this.variant = variant;
    }

    /**
     * Fixes variant 0 and keeps the draft as source, since onCreate's variant 0 branch sets store
     * but never source.
     */
    public SettingsPresenter(ServiceProvider provider, orders.OrderDraft draft) {
        super(provider);
        this.root = provider;
        this.variant = 0;
        source = draft;
    }

    @Override
    public final void onStart() {
        switch (variant) {
            case 0: {
                super.onStart();
                // Builds one SettingsItem from the draft. detail is point 0's premise and badge is
                // the pending name, each shown as "" when absent; for example, no waypoint gives
                // detail "". The title and the remaining fields come from strings and the store's
                // labels.
                orders.OrderDraft orderDraft = (orders.OrderDraft) source;
                RoutePoint root = orderDraft.route.getPoint(0);
                Waypoint waypoint = root.waypoint;
                Address2 address = waypoint != null ? waypoint.address : null;
                String premise = address != null ? address.premise : null;
                // The value read is cast to Optional, the type onEvent writes into pendingName; an
                // empty Optional yields null here.
                String displayName = (String) ((Optional) ByteUtils.currentValue(orderDraft.pendingName)).orElse(null);
                NullImageData icon = icons.getIcon("CROSS");
                String title = strings.getTitle();
                String description = ((labels.LabelProvider) store).getSubtitle();
                String detail = premise == null ? "" : premise;
                String code = ((labels.LabelProvider) store).getTrailing();
                SettingsItem item = new SettingsItem(
                        icon,
                        title,
                        description,
                        detail,
                        code,
                        displayName != null ? displayName : "",
                        ((labels.LabelProvider) store).getHint(),
                        ((labels.LabelProvider) store).getValue()
                );
                render(item);
                break;
            }
            case 1: {
                super.onStart();
                showThemeOptions();
                break;
            }
            case 2: {
                super.onStart();
                // The holder is the one onCreate wrapped in a SessionBridge. Its subject2 stream
                // gets a subscriber built around a ResultConsumer made with this presenter and 0,
                // and that subscriber is also passed, as a one-element array, to subscriptions.
                StateHolder holder = (StateHolder) ((SessionBridge) source).target;
                l holderStream = holder.subject2;
                ResultConsumer resultConsumer = new ResultConsumer(this, 0);
                uh.b_2 calendarItemStyle = e70.e_2.e;
                i_2 subscriber = new i_2(resultConsumer, calendarItemStyle);
                holderStream.d(subscriber);
                a70.c_2[] items = {subscriber};
                subscriptions.d(items);
                break;
            }
            default: {
                super.onStart();
                // Renders the rewards list: a back-arrow DetailState whose two options, coupons
                // then referrals, both start unselected; onEvent maps the chosen RewardType back
                // to a load from source.
                NullImageData icon = icons.getIcon("ARROW_LEFT");
                String title = strings.getScreenTitle();
                String callback = ((labels.LabelProvider) store).getTag();
                app.state3.OptionState[] iterator = new app.state3.OptionState[2];
                NullImageData icon1 = icons.getIcon("IC_COUPON_SMALL");
                String code = ((labels.LabelProvider) store).getCouponsLabel();
                RewardType rewardType = RewardType.COUPONS;
                iterator[0] = new app.state3.OptionState(rewardType, icon1, code, false);
                NullImageData icon2 = icons.getIcon("IC_INVITE_USER");
                String code1 = ((labels.LabelProvider) store).getReferralsLabel();
                RewardType rewardType1 = RewardType.REFERRALS;
                iterator[1] = new app.state3.OptionState(rewardType1, icon2, code1, false);
                List options = Arrays.asList(iterator);
                app.state3.DetailState detail = new app.state3.DetailState(icon, true, title, false, callback, null, options);
                render(detail);
                break;
            }
        }
    }

    /**
     * Redraws the theme picker from the stored mode. Each flag compares current to a different
     * setting, so at most one option is checked, and none when the store reports another value or
     * null. The options run system default, light, then dark, each carrying its ThemeMode for
     * onEvent.
     */
    public void showThemeOptions() {
        DarkModeSetting current = ((DarkModeStore) store).getMode();

        NullImageData icon = icons.getIcon("ARROW_LEFT");
        String title = strings.getScreenTitle();
        String callback = ((app.strings.StringTable) source).getTag();

        String description1 = ((app.strings.StringTable) source).getSystemLabel();
        boolean flag1 = (current == DarkModeSetting.DEVICE_SPECIFIC);
        ThemeMode mode1 = ThemeMode.USE_DEFAULT_SETTINGS;
        app.state3.OptionState option1 = new app.state3.OptionState(mode1, null, description1, flag1);

        String description2 = ((app.strings.StringTable) source).getLightLabel();
        boolean flag2 = (current == DarkModeSetting.OFF);
        ThemeMode mode2 = ThemeMode.LIGHT_MODE;
        app.state3.OptionState option2 = new app.state3.OptionState(mode2, null, description2, flag2);

        String description3 = ((app.strings.StringTable) source).getDarkLabel();
        boolean flag3 = (current == DarkModeSetting.ON);
        ThemeMode mode3 = ThemeMode.DARK_MODE;
        app.state3.OptionState option3 = new app.state3.OptionState(mode3, null, description3, flag3);

        List options = Arrays.asList(option1, option2, option3);
        boolean flag = true;

        app.state3.DetailState detail = new app.state3.DetailState(icon, flag, title, false, callback, null, options);

        render(detail);
    }

    @Override
    public final void onEvent(Event event) {
        // subs aliases subscriptions for the variant 2 and rewards branches.
        int index = variant;
        a70.b_2 subs = subscriptions;
        switch (index) {
            case 0:
                // Dismissal closes without writing anything back.
                if (event instanceof DismissEvent) {
                    close();
                } else if (event instanceof ValueChangedEvent) {
                    // Both strings are normalized first: previous becomes the premise candidate
                    // (left) and current the name candidate (right).
                    ValueChangedEvent values = (ValueChangedEvent) event;
                    String left = text.TextUtil.normalize(values.previous);
                    String right = text.TextUtil.normalize(values.current);
                    orders.OrderDraft orderDraft = (orders.OrderDraft) source;

                    Optional updatedState = (Optional) ByteUtils.currentValue(orderDraft.pendingName);
                    String updatedValue = (String) updatedState.orElse(null);

                    // The name is written only when it differs, wrapped in an Optional that is
                    // empty for null. For example, a stored "Ann" with right equal to "Ann" leaves
                    // pendingName untouched.
                    if (!java.util.Objects.equals(updatedValue, right)) {
                        Optional<String> nextValue = java.util.Optional.ofNullable(right);
                        orderDraft.pendingName.set(nextValue);
                    }

                    app.route2.RouteController route = orderDraft.route;
                    RoutePoint orderPoint = route.getPoint(0);

                    Waypoint waypoint = orderPoint.waypoint;
                    Address2 address = waypoint != null ? waypoint.address : null;
                    String previousValue = address != null ? address.premise : null;

                    // Point 0 is replaced only when it has a waypoint and the premise changed. The
                    // waypoint is copied and wrapped, not edited in place.
                    if (waypoint != null && !java.util.Objects.equals(previousValue, left)) {
                        Waypoint clone = waypoint.copy();
                        Address2 nestedAddress = clone.address;
                        // A copied waypoint without an address gets a new Address2 built from its
                        // location through GeoUtils.toLatLng, so the premise always has an address
                        // to go into.
                        if (nestedAddress == null) {
                            AccountKey location = app.util4.GeoUtils.toLatLng(clone.location);
                            clone.address = new Address2(location);
                            nestedAddress = clone.address;
                        }

                        nestedAddress.premise = left;
                        RoutePoint wrapped = route.wrapPoint(clone);
                        route.replacePoint(0, wrapped);
                    }
                    // The edit screen closes after this event whether or not anything was written.
                    close();
                }
                break;

            case 1:
                // EmptyState closes the picker; a SingleState carries the chosen ThemeMode.
                if (event instanceof app.state3.EmptyState) {
                    close();
                } else if (event instanceof app.state3.SingleState) {
                    app.state3.SingleState singleState = (app.state3.SingleState) event;
                    Object value = singleState.value;
                    ThemeMode mode = (ThemeMode) value;
                    int ordinal = mode.ordinal();
                    // Maps ThemeMode ordinals 0, 1 and 2 to DEVICE_SPECIFIC, OFF and ON, so the
                    // mapping follows ThemeMode's declaration order. Any other ordinal stores
                    // nothing, though the list is still redrawn.
                    switch (ordinal) {
                        case 0:
                            DarkModeStore flagsProvider = (DarkModeStore) store;
                            DarkModeSetting deviceSpecific = DarkModeSetting.DEVICE_SPECIFIC;
                            flagsProvider.setMode(deviceSpecific);
                            break;
                        case 1:
                            DarkModeStore lightInstance = (DarkModeStore) store;
                            DarkModeSetting lightSetting = DarkModeSetting.OFF;
                            lightInstance.setMode(lightSetting);
                            break;
                        case 2:
                            DarkModeStore darkInstance = (DarkModeStore) store;
                            DarkModeSetting darkSetting = DarkModeSetting.ON;
                            darkInstance.setMode(darkSetting);
                            break;
                    }
                    // Re-reading the store moves the check mark to the option just saved.
                    showThemeOptions();
                }
                break;

            case 2:
                if (event instanceof app.state3.EmptyState) {
                    close();
                } else if (event instanceof app.state3.SingleState) {
                    app.state3.SingleState predicate = (app.state3.SingleState) event;
                    Object value = predicate.value;
                    // The selected value must be a WireCodeEnum and is passed into the screen
                    // factory.
                    WireCodeEnum flag = (WireCodeEnum) value;
                    // Here store is the object created by StateFactory in onCreate, and it must be
                    // a PromotionsSource.
                    session.SessionHost host = ((PromotionsSource) store).sessionHost();
                    // The chosen code goes into a ScreenFactory, and the host's FlowController
                    // opens that screen from this presenter with a ScreenHandler. The returned
                    // source is wrapped with a ResultMapper, and the chain built on it with a
                    // ResultConsumer made from this presenter and 1 is handed to subs.
                    app.factory.ScreenFactory screenFactory = new app.factory.ScreenFactory(5, host, flag);
                    flows.ScreenHandler screenHandler = new flows.ScreenHandler(host, 23);
                    g_2 requestSource = ((FlowController) host.flowController).open(this, screenFactory, screenHandler);
                    app.factory.ResultMapper resultMapper = new app.factory.ResultMapper(9);
                    k70.v_2 requestStream = new k70.v_2(requestSource, resultMapper, 1);
                    ResultConsumer resultConsumer = new ResultConsumer(this, 1);
                    uh.b_2 calendarItemStyle = e70.e_2.e;
                    subs.d(u9.i_2.u(requestStream).o(resultConsumer, calendarItemStyle, e70.e_2.c));
                }
                break;

            default:
                if (event instanceof app.state3.EmptyState) {
                    close();
                } else if (event instanceof app.state3.SingleState) {
                    app.state3.SingleState singleState = (app.state3.SingleState) event;
                    Object value = singleState.value;
                    RewardType type = (RewardType) value;
                    int ordinal = type.ordinal();
                    // Ordinals 0 and 1 are the first two RewardType constants, which match
                    // onStart's coupons-then-referrals order only while RewardType declares them
                    // in that order. Both branches load from source and differ only in the numbers
                    // given to AnimatorFactory and Binding; the result goes to subs.
                    switch (ordinal) {
                        case 0:
                            PromotionsSource offers = (PromotionsSource) source;
                            subs.d(offers.load(this, new app.ui.factory.AnimatorFactory(offers, 10), new app.bindings.Binding(offers, 24)).k());
                            break;
                        case 1:
                            PromotionsSource referrals = (PromotionsSource) source;
                            subs.d(referrals.load(this, new app.ui.factory.AnimatorFactory(referrals, 7), new app.bindings.Binding(referrals, 19)).k());
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onCreate() {
        switch (variant) {
            case 0: {
                // Variant 0 takes its graph from appModule, and its store, read by onStart as a
                // LabelProvider, from authRepository.
                AppComponent component = root.container.appModule.appComponent;
                Logger provided = component.provideLogger();
                u9.i_2.g(provided);
                logger = provided;
                store = root.container.appModule.authRepository.get();
                StringResources provided2 = component.provideAnalytics();
                u9.i_2.g(provided2);
                strings = provided2;
                IconResources provided3 = component.provideClock();
                u9.i_2.g(provided3);
                icons = provided3;
                break;
            }
            case 1: {
                // Variants 1 and 2 reach the graph through component.appContext cast to
                // AppComponent, not through appModule.
                AppComponent app = (AppComponent) root.container.component.appContext;
                Logger provided = app.provideLogger();
                u9.i_2.g(provided);
                logger = provided;
                source = root.container.component.gatewayProvider.get();
                StringResources provided2 = app.provideAnalytics();
                u9.i_2.g(provided2);
                strings = provided2;
                IconResources provided3 = app.provideClock();
                u9.i_2.g(provided3);
                icons = provided3;
                // The flags provider's object becomes store as a DarkModeStore, which
                // showThemeOptions reads the mode from and onEvent writes it to.
                DarkModeStore provided4 = (DarkModeStore) app.flagsProvider.get();
                u9.i_2.g(provided4);
                Object store = provided4;
                this.store = store;
                break;
            }
            case 2: {
                AppComponent app = (AppComponent) root.container.component.appContext;
                Logger provided = app.provideLogger();
                u9.i_2.g(provided);
                logger = provided;
                StringResources provided2 = app.provideAnalytics();
                u9.i_2.g(provided2);
                strings = provided2;
                IconResources provided3 = app.provideClock();
                u9.i_2.g(provided3);
                icons = provided3;
                // source wraps the limiter holder in a SessionBridge, whose target onStart casts
                // back to StateHolder. store is a new object from the StateFactory, later read as
                // a PromotionsSource.
                Object limiterHolder = root.container.component.limiterProvider.get();
                StateHolder holder = (StateHolder) limiterHolder;
                source = new SessionBridge(holder);
                Object runtimeHolder = ((StateFactory) root.container.component.daggerState).create();
                store = runtimeHolder;
                break;
            }
            default: {
                // Same setup as variant 0, plus the data source below.
                AppComponent component = root.container.appModule.appComponent;
                Logger provided = component.provideLogger();
                u9.i_2.g(provided);
                logger = provided;
                store = root.container.appModule.authRepository.get();
                StringResources provided2 = component.provideAnalytics();
                u9.i_2.g(provided2);
                strings = provided2;
                IconResources provided3 = component.provideClock();
                u9.i_2.g(provided3);
                icons = provided3;
                // source becomes the PromotionsSource that the reward options load from in onEvent.
                PromotionsSource dataSource = root.container.appModule.settingsHolder.createDataSource();
                u9.i_2.g(dataSource);
                source = dataSource;
                break;
            }
        }
    }

    /** The rewards list (variant 3 on) is drawn as the profile's menu is: by a list screen's view model. */
    @Override
    public Object buildScreen() {
        return variant > 2 ? new lists.ListScreenModel(null) : null;
    }

    /** The list's rows chosen and its back button, as its view model reports them. */
    @Override
    public reactive.Observable<?> buildActions() {
        return binding instanceof lists.ListScreenModel ? ((lists.ListScreenModel) binding).actions() : super.buildActions();
    }

    /** An action of the list's views is the screen's event. */
    @Override
    public void handleAction(Object action) {
        // Each action must be an Event; anything else fails the cast before reaching onEvent.
        onEvent((Event) action);
    }

    /** Shows a whole state of the screen (a detail state with its records, for one). */
    public void showState(Object state) {
        render(state);
    }
}
