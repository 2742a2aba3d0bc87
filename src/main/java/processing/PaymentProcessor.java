package processing;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Resolves a payment selection before it is paid: the selection goes on at once when nothing is
 * left to settle, or through the flow that a loader opens for the list that still needs a choice.
 * It holds the source of the payment tasks (taskSource) and the tasks it was given.
 */
public class PaymentProcessor {
    public final Object taskSource;
    public final List<Object> tasks = new ArrayList<>();

    public PaymentProcessor(Object taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * The selection as it stands; the tasks held are then the ways its merchant (the selection's
     * target, or the merchant of its source wallet, among the task source's merchants) tops a wallet up.
     */
    public z60.g_2 resolveSelection(Object selection) {
        payment.route.PaymentSelection paymentSelection = (payment.route.PaymentSelection) selection;
        Object merchantId = paymentSelection.target != null ? paymentSelection.target
                : ((payment.route.GatewayConfig) ((app.flow3.ValueStore) ((ui.tint.DrawableTintHelper) taskSource).quaternary).repository.index.get(paymentSelection.source)).provider;
        // The merchant's gateways (its top-up routes by currency) are the selection's gateway group.
        return z60.g_2.of(((ui.tint.DrawableTintHelper) taskSource).loadAllTasks().firstElement().flatMap(merchants -> {
            for (Object merchant : (java.util.Collection) merchants) {
                if (((app.api.UpdateBrandMerchantRequest) merchant).merchantId.equals(merchantId)) {
                    tasks.clear();
                    tasks.addAll(((app.api.UpdateBrandMerchantRequest) merchant).availableTopUpMethods);
                    return ((io.reactivex.rxjava3.core.Observable<Object>) new app.core2.PaymentFlowFunction((ui.tint.DrawableTintHelper) taskSource, 3).apply_2(merchant)).firstElement()
                            .map(gateways -> new app.checkout3.ResultHolder(paymentSelection, 1).apply_2(gateways));
                }
            }
            return Maybe.just(selection);
        }));
    }

    /**
     * The way the selection is paid: the only one held, or the one picked in the flow that the
     * loader opens for the tasks held now; none picked ends the selection.
     */
    public z60.g_2 resolveWithList(Object selection, Function loader) {
        payment.route.PaymentSelection paymentSelection = (payment.route.PaymentSelection) selection;
        List<Object> list = new ArrayList<>(tasks);
        if (paymentSelection.status != null || list.size() == 1) {
            if (paymentSelection.status == null) {
                paymentSelection.status = (app.api.PaymentMethod) list.get(0);
            }
            return z60.g_2.j(selection);
        }
        return z60.g_2.of(Maybe.defer(() -> z60.g_2.from(loader.apply(list))).map(method -> {
            paymentSelection.status = (app.api.PaymentMethod) method;
            return selection;
        }));
    }

    /**
     * The selection's currency is set as its info where only resolved. Its card gateways (its
     * merchant's card routes in its currency) are checked by the
     * filter: when the passenger has a card on one, or the selection's way of paying takes no card,
     * the selection goes on as it is; otherwise the loader opens the flow for them (the card form).
     */
    public static z60.g_2 resolveWithLoaders(Object selection, Predicate filter, Function loader) {
        payment.route.PaymentSelection paymentSelection = (payment.route.PaymentSelection) selection;
        // The currency resolved (the routes') is the one the top-up's screens read, as its info.
        if (paymentSelection.method == null && paymentSelection.resolvedMethod != null) {
            paymentSelection.method = new app.api.CurrencyInfo();
            paymentSelection.method.code = paymentSelection.resolvedMethod.toString();
        }
        // Only a top-up by card has a card to settle (a coupon, mobile money... have none).
        if (paymentSelection.status != app.api.PaymentMethod.BY_CARD) {
            return z60.g_2.j(selection);
        }
        List<Object> details = paymentSelection.gatewayGroup.findRoutes(app.api.PaymentType.BY_CARD, paymentSelection.resolvedMethod);
        if (filter.test(details)) {
            return z60.g_2.j(selection);
        }
        // The card added, the selection goes on; the form left without one ends the flow.
        return z60.g_2.of(Maybe.defer(() -> z60.g_2.from(loader.apply(details))).map(added -> selection));
    }
}
