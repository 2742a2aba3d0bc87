/*
 * Presents the destination field of the route, and ToolbarPresenter extends it. Its index is the
 * last route point, or 1 when the route has two or fewer points. enabled and busy feed getState,
 * which refreshState sends on. attach sends every model state to StateUpdater kind 1, transform's
 * peek uses kind 0, and onStart only calls notifyReady, which subclasses extend.
 */
package app.pickup4;

import app.order.ui.FocusState;
import app.order.ui.PickupAction;
import app.order2.OrderModel;
import app.route2.RouteController;
import app.ui5.DispatchTask;

import functions.Callbacks;
import disposables.Subscription;
import disposables.SubscriptionGroup;
import editor.RouteFieldPresenter;
import subjects.ChangeListener;
import hooks.AssemblyHooks;
import mapping.StateFunctions;
import observers.CallbackObserver;
import operators.FilterOperator;
import operators.MapOperator;
import operators.PeekOperator;
import reactive.EventStream;

import java.util.ArrayList;
import java.util.function.Consumer;

public class ServicePresenter extends RouteFieldPresenter {
    public final ChangeListener disposables = new ChangeListener();
    public final Runnable onReady;

    /**
     * Starts true; PresenterStateUpdater reads it to choose between this presenter and the pickup
     * one.
     */
    public boolean enabled = true;
    public boolean busy = false;

    public ServicePresenter(Consumer consumer, OrderModel options, DispatchTask onReady) {
        super(consumer, options);
        this.onReady = onReady;
    }

    // Maps the input, filters it twice, merges in the change stream and reports each value before the final mapping.
    @Override
    public final EventStream transform(EventStream stream) {
        EventStream mapped = AssemblyHooks.onAssembly(new MapOperator(stream, new StateFunctions(28), 3));
        EventStream checked = AssemblyHooks.onAssembly(new FilterOperator(mapped, new StateFunctions(29), 5));
        EventStream merged = EventStream.merge(
                AssemblyHooks.onAssembly(new FilterOperator(checked, new RouteFunctions(0), 5)), disposables);
        EventStream peeked = AssemblyHooks.onAssembly(new PeekOperator(merged, new StateUpdater(this, 0),
                Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION));
        return AssemblyHooks.onAssembly(new MapOperator(peeked, new RouteFunctions(1), 3));
    }

    @Override
    public final EventStream compose(EventStream stream) {
        // Uses the stream's own map and filter instead of assembly-hooked operators.
        return stream.map(new StateFunctions(25)).filter(new StateFunctions(26)).map(new StateFunctions(27));
    }

    @Override
    public final FocusState getInitialState() {
        return new FocusState(false, false);
    }

    @Override
    public FocusState getState() {
        // Example: busy false and focused gives (true, false); busy false and unfocused gives
        // (true, true); busy true gives (false, false).
        return new FocusState(!busy, !isFocused() && !busy);
    }

    @Override
    public final PickupAction getAction() {
        return PickupAction.SET_DESTINATION_VALUE;
    }

    @Override
    public final int getIndex() {
        // Example: a route of 0, 1 or 2 points gives 1; a route of 4 points gives 3, the last
        // point.
        return ((ArrayList) ((RouteController) route).points).size() <= 2
                ? 1
                : ((ArrayList) ((RouteController) route).points).size() - 1;
    }

    @Override
    public final void attach() {
        EventStream states = ((OrderModel) model).states;
        CallbackObserver observer = new CallbackObserver(new StateUpdater(this, 1), Callbacks.ERROR_MISSING);
        states.subscribe(observer);
        ((SubscriptionGroup) subscriptionGroup).addAll(new Subscription[] {observer});
    }

    @Override
    public void onStart() {
        notifyReady();
    }

    /** Sends the field's state, after enabled or busy changed. */
    public void refreshState() {
        refresh();
    }

    public void notifyReady() {
        // onReady may be null, as ToolbarPresenter passes null.
        if (onReady != null) {
            onReady.run();
        }
    }
}
