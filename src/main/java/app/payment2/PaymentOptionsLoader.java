/*
 * Builds the observable that resolves the payment choice for the host's order. Kind 0 takes an
 * Optional order: when present, it requests a route estimate for the host's id, maps it, and hands
 * it to a kind-1 loader sharing the same service, host and source. Other kinds pass a complete
 * PaymentChoice straight through. An incomplete choice is rebuilt from the host's state stream
 * combined with the service's payment delegate, turned into PaymentOptions by PaymentMethodMapper
 * and mapped by SwitchFunction 22, until source emits.
 */
package app.payment2;

import app.api.EstimationTripRouteRequest;

import choice.PaymentChoice;

import combine.CombinedPair;

import app.core.DelegatingWrapper;

import functions.Transformer;

import app.core2.MultiHandler;

import hooks.Hooks;

import java.util.Optional;

import app.graphics.SwitchFunction;

import mixedops.SingleToObservable;

import app.model.EntityId;

import operators.MapOperator;

import reactive.Observable;
import reactive.Single;

import ride.RideService;

import orders.CardSource;

import singleops.SingleMap;

import subjects.ValueSubject;

public final class PaymentOptionsLoader implements Transformer {

    public final int kind;
    public final RideService viewModel;
    public final CardSource host;
    /**
     * Emission of this observable ends the combined state stream through takeUntil.
     */
    public final Observable source;

    /**
     * Leaves the billing fields null and flag false.
     */
    public PaymentOptionsLoader(RideService viewModel, CardSource host, Observable source, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.host = host;
        this.source = source;
        this.billing = null;
        this.activity = null;
        this.flag = false;
    }

    /** Kind 5, the payment page's loader: the billing client, the activity it pays from, and a flag (false from the module). */
    public final app.services.ServiceProvider billing;
    public final app.wrapper.TaggedWrapper activity;
    public final boolean flag;

    /**
     * Leaves viewModel, host and source null.
     */
    public PaymentOptionsLoader(int kind, app.services.ServiceProvider billing, app.wrapper.TaggedWrapper activity, boolean flag) {
        this.kind = kind;
        this.viewModel = null;
        this.host = null;
        this.source = null;
        this.billing = billing;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                Observable result;
                // The input is an Optional; only its presence is used, not its value.
                if (((Optional) o).isPresent()) {
                    RideService service = this.viewModel;
                    CardSource host = this.host;
                    EntityId id = host.state().id;
                    EstimationTripRouteRequest request = new EstimationTripRouteRequest();
                    // The request carries only the host's order id.
                    request.orderId = id;
                    Single estimate = service.estimate(request);
                    Single mapped = Hooks.onSingleAssembly(new SingleMap(estimate, new MultiHandler(9), 1));
                    // Continuation of kind 1, so the mapped estimate is handled by the default
                    // branch below.
                    PaymentOptionsLoader next = new PaymentOptionsLoader(service, host, this.source, 1);
                    result = Hooks.onObservableAssembly(new SingleToObservable(2, mapped, next));
                } else {
                    // No order means a single EMPTY choice and no estimate request.
                    result = Observable.just(PaymentChoice.EMPTY);
                }
                return result;
            }
            default: {
                final PaymentChoice method = (PaymentChoice) o;
                // A choice without method or option is completed from the current payment state
                boolean incomplete = method == PaymentChoice.EMPTY || method.method == null || method.option == null;
                Observable result;
                if (incomplete) {
                    DelegatingWrapper delegate = this.viewModel.paymentDelegate;
                    Observable options;
                    // Without a payment delegate there is nothing to combine, so EMPTY options are
                    // emitted, which are never valid.
                    if (delegate == null) {
                        options = Observable.just(PaymentOptions.EMPTY);
                    } else {
                        CardSource host = this.host;
                        ValueSubject states = host.stateSubject;
                        // Both derived streams read the same state subject as the combineLatest
                        // source, through SwitchFunction 24 and 25.
                        Observable first = Hooks.onObservableAssembly(new MapOperator(states, new SwitchFunction(24), 3));
                        Observable second = Hooks.onObservableAssembly(new MapOperator(states, new SwitchFunction(25), 3));
                        // combineLatest emits once the states and the delegate pair have each
                        // emitted, then again on every change from either.
                        Observable combined = Observable.combineLatest(
                                states,
                                new CombinedPair(delegate, first, second).combined,
                                new SwitchFunction(23)
                        ).takeUntil(this.source);
                        // PaymentMethodMapper kind 0 casts each combined value to StateSnapshot,
                        // so SwitchFunction 23 must produce one.
                        options = Hooks.onObservableAssembly(new MapOperator(combined, new PaymentMethodMapper(host, 0), 3));
                    }
                    // The delegate and no-delegate paths both end in the same SwitchFunction 22
                    // mapping.
                    result = Hooks.onObservableAssembly(new MapOperator(options, new SwitchFunction(22), 3));
                } else {
                    result = Observable.just(method);
                }
                return result;
            }
        }
    }
}
