package app.filter2;

import app.order.ui.AddressAction;
import app.order.ui.PickupAction;

import java.util.List;

/**
 * Pickup address screen. It shows the address of the given point and saves or discards that point
 * on user action.
 */
public final class PickupPresenter extends app.presenter.BasePresenter {
    public tracking.Tracker tracker;
    public user.UserActions userActions;
    /** What the address flow for a picked hint opens through. */
    public routing.ScreenRouter addressSource;
    public List suggestions;
    /** The places search the address input asks (hints for the text typed, a hinted place's address); set with the screen. */
    public places.PlaceSearch couponSource;
    public core.PickupPoint pickupPoint;
    /** The address the user picked from the hints; set before proceed runs. */
    public app.model.Waypoint selectedAddress;
    /** Every event the screen reports, as one stream (onEvent pushes each). */
    public final y70.h_2 events = new y70.h_2();
    public final streams.ScreenEventStream screenEvents = new streams.ScreenEventStream(events);

    public PickupPresenter(app.services.ServiceProvider provider, core.PickupPoint pickupPoint, app.places.PlaceKind details) {
        super(provider);
        this.resultFactory = new app.presenter2.PairFactory(15);
        this.pickupPoint = pickupPoint;
        // The address is sent only when both the point and its address are non-null. Header
        // details are always sent.
        if (pickupPoint != null) {
            final app.model.Address2 address = pickupPoint.address;
            if (address != null) {
                this.send(AddressAction.SET_ADDRESS_VALUE, address);
            }
        }
        this.send(AddressAction.SET_HEADER_DETAILS, details);
    }

    /** The screen for a kind of place (its header) and the waypoint it starts on (none for a new one). */
    public PickupPresenter(app.services.ServiceProvider provider, app.model.Waypoint waypoint, app.places.PlaceKind kind) {
        this(provider, pointOf(waypoint), kind);
    }

    static core.PickupPoint pointOf(app.model.Waypoint waypoint) {
        return waypoint == null ? null : new core.PickupPoint(waypoint.address);
    }

    /** The address was picked (selectedAddress): the screen closes, leaving it for the screen that opened it. */
    public final void proceed() {
        close();
    }

    /** Tells the screen what to show: a command with its value. */
    public final void render(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    @Override
    public final void onAttach() {
        // Builds two independent chains from the same screenEvents stream. The first ends in the
        // load callback and the second ends in the time-label callback. Both subscriptions go into
        // disposables.
        super.onAttach();
        final streams.ScreenEventStream pickupInteractorWrapper = this.screenEvents;
        final z60.l screenStream = pickupInteractorWrapper.stream;
        final z60.l mapped = u9.i_2.v(new m70.h0_2(screenStream, new PickupMappers(18), 3));
        final z60.l filtered = u9.i_2.v(new m70.d_2(mapped, new PickupMappers(19), 5));
        final z60.l converted = u9.i_2.v(new m70.h0_2(filtered, new PickupMappers(20), 3)).k(e70.e_2.a);
        final z60.l switched = u9.i_2.v(new m70.w_2(converted, new PickupCallbacks(this, 10), e70.e_2.d, e70.e_2.c)).F(new PickupCallbacks(this, 0));
        final z60.l firstEffect = u9.i_2.v(new m70.w_2(switched, new PickupCallbacks(this, 1), e70.e_2.d, e70.e_2.c));
        final z60.l secondEffect = u9.i_2.v(new m70.w_2(firstEffect, new PickupCallbacks(this, 2), e70.e_2.d, e70.e_2.c));
        final h70.i_2 onLoadDispatcher = new h70.i_2(new PickupCallbacks(this, 3), e70.e_2.e);
        secondEffect.d(onLoadDispatcher);
        final z60.l timeStream = pickupInteractorWrapper.stream;
        final z60.l timeMapped = u9.i_2.v(new m70.h0_2(timeStream, new PickupMappers(15), 3));
        final z60.l timeFiltered = u9.i_2.v(new m70.d_2(timeMapped, new PickupMappers(16), 5));
        final z60.l timeConverted = u9.i_2.v(new m70.h0_2(timeFiltered, new PickupCallbacks(this, 6), 3));
        final z60.l timeLoaded = u9.i_2.v(new g70.d_2(timeConverted, new PickupCallbacks(this, 7), 1));
        final z60.l timeLabels = u9.i_2.v(new m70.h0_2(timeLoaded, new PickupCallbacks(this, 8), 1));
        final h70.i_2 setTimeLabelDispatcher = new h70.i_2(new PickupCallbacks(this, 9), e70.e_2.e);
        timeLabels.d(setTimeLabelDispatcher);
        this.disposables.d(new a70.c_2[]{onLoadDispatcher, setTimeLabelDispatcher});
    }

    public final void inject(di.ScreenComponent component) {
        final app.wiring.AppModule appModule = component.appModule;
        final app.list2.ViewContext viewContext = appModule.viewContext();
        u9.i_2.g(viewContext);
        final pickupview.PickupView view = new pickupview.PickupView(viewContext, 0);
        final texts.PickupAndAboutTexts strings = view.strings();
        final pickupui.PickupBinding binding = (pickupui.PickupBinding) view.binding;
        final widgets.ToolbarHeader toolbar = binding.toolbar;
        final app.icons.IconSet iconSet = view.icons;
        toolbar.setIcon(iconSet.get("CROSS"));
        binding.toolbar.setTitle(view.resources.localized().closeTitle());
        final app.fields.InputField addressInput = binding.addressInput;
        addressInput.setHint(strings.pickupHint());
        addressInput.setInputType(321);
        binding.mapLabel.setText(strings.mapButtonText());
        binding.mapIcon.setIcon(iconSet.get("IC_MAP"));
        binding.mapButton.setOnClick(new handlers.PickupViewListeners(view, 22));
        // The map router is set on the view before the view becomes the state holder.
        view.mapRouter = (maps.MapRouter) component.mapRouter.get();
        this.stateHolder = view;
        this.tracker = appModule.tracker();
        final user.UserActions userActions = component.userModule.userActions();
        u9.i_2.g(userActions);
        this.userActions = userActions;
        this.addressSource = appModule.settingsHolder.screenRouter();
        this.couponSource = new places.PlaceSearch(appModule.apiProvider().client.api);
        // The screen's views: the address search's view model (hints for the text typed, a hint picked).
        this.binding = new app.presenter.ScreenPresenter(appModule.appComponent.providePrefsProvider(), 0);
        // The address it starts on is named as the route screens name addresses.
        ((app.presenter.ScreenPresenter) this.binding).addressFormatter = (formatting.AddressFormatter) appModule.accountProvider.get();
        // The pick-on-map row shows the map button's label.
        ((app.search2.SearchFragment) ((app.presenter.ScreenPresenter) this.binding).viewModel).filter.setValue(binding.mapLabel.text);
    }

    /** Sets up the screen from the app's screen graph, once, before it is first shown. */
    @Override
    public void inject() {
        inject(((app.services.ServiceProvider) serviceProvider).injector.appModule.appComponent.screenComponent());
    }

    @Override
    public final void onEvent(events.Event event) {
        events.onNext(event);
        if (((app.base.TypedEvent) event).kind == app.events.AddressInputAction.SELECT_POINT_ON_MAP) {
            // The pick-on-map row: the map screen's flow opens with no place (it starts at the last
            // known location), and the place confirmed there is the address picked.
            final z60.g_2 picked = z60.g_2.of((io.reactivex.rxjava3.core.MaybeSource) new PickupCallbacks(this, 8).apply(null));
            this.disposables.d(new a70.c_2[]{picked.o(new PickupCallbacks(this, 9), e70.e_2.e, e70.e_2.c)});
            return;
        }
        // Ordinal 0 discards the point and closes. Ordinal 2 saves it. Every other ordinal is
        // ignored.
        final int ordinal = ((app.base.TypedEvent) event).kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                return;
            }
            final user.UserActions userActions = this.userActions;
            final core.PickupPoint pickupPoint = this.pickupPoint;
            // The save task captures pickupPoint as it is at the time of the event.
            final user.PickupSaveTask saveTask = new user.PickupSaveTask(userActions, pickupPoint, 1);
            final user.UserActionErrorHandlers errorHandler = new user.UserActionErrorHandlers(userActions, 9);
            // The save runs through the action guard, with a dedicated error handler.
            final z60.g_2 guarded = ((guards.ActionGuard) userActions.actionGuard).guard(this, saveTask, errorHandler);
            final user.UserActionResults results = new user.UserActionResults(6);
            this.disposables.d(new a70.c_2[]{u9.i_2.u(new k70.v_2(guarded, results, 0)).o(new PickupCallbacks(this, 5), e70.e_2.e, e70.e_2.c)});
            return;
        }
        // Cleared before close(), so nothing later reads the discarded point.
        this.pickupPoint = null;
        this.close();
    }
}
