/*
 * Holds one merchant's routes and fees and looks routes up in the two-level map by payment type
 * and currency. findRoutes and findFirstRoute fetch the currency entry with the Currency itself,
 * while findGateway and listGateways take a CurrencyInfo and scan for the Currency key whose
 * toString equals its code. The list lookups return a mapped ArrayList or null; the first-route
 * lookups build an s_2 from the first GatewayRoute or from an IllegalArgumentException, then wrap
 * it the same way.
 */
package payment.route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.model.Currency;
import app.api.PaymentType;
import app.factory.ResultMapper;
import app.mapping.MappingFunction;
import app.model.EntityId;
import util.Strings;

import n70.i_2;

import z60.s_2;

/**
 * A merchant's gateways; routesByCurrency is keyed first by PaymentType, then by Currency,
 * each leading to a list of routes.
 */
public final class MerchantGateways {

    public final EntityId merchant;
    /** The same merchant's id, under the name the top-up selector matches it by. */
    public final EntityId merchantId;
    public final String name;
    public final List routes;
    public final Map routesByCurrency;
    public final List fees;

    public MerchantGateways(EntityId merchant, String name, List routes, Map routesByCurrency, ArrayList fees) {
        this.merchant = merchant;
        // merchantId is the same reference as merchant, not a copy.
        this.merchantId = merchant;
        this.name = name;
        this.routes = routes != null ? routes : Collections.emptyList();
        // Unlike routes and fees, a null map is kept as null; each lookup checks for it before
        // reading.
        this.routesByCurrency = routesByCurrency;
        this.fees = fees != null ? fees : Collections.emptyList();
    }

    public final ArrayList findRoutes(PaymentType key, Currency type) {
        final Map m = this.routesByCurrency;
        final Map routesByPayment = m != null ? (Map) m.get(key) : null;
        final List gateways = routesByPayment != null ? (List) routesByPayment.get(type) : null;
        // Returns null when the map, the payment type's entry or the currency's list is missing,
        // so callers must tell null apart from a mapped list.
        return gateways != null ? Strings.mapList(gateways, new MappingFunction(27)) : null;
    }

    public final s_2 findFirstRoute(PaymentType key, Currency type) {
        final Map m = this.routesByCurrency;
        final Map routesByPayment = m != null ? (Map) m.get(key) : null;
        final List gateways = routesByPayment != null ? (List) routesByPayment.get(type) : null;
        // An empty list is treated like a missing one: both take the IllegalArgumentException
        // branch, and neither returns null.
        final s_2 result = gateways != null && !gateways.isEmpty() ? s_2.f((GatewayRoute) gateways.get(0)) : s_2.d(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
        // findGateway wraps its result the same way, so both methods hand on results alike.
        return u9.i_2.w(new i_2(result, new ResultMapper(18), 1));
    }

    /**
     * The first route of the type in the method's currency: the entry whose currency is the
     * method's code, handed on as findFirstRoute hands on its route.
     */
    public final s_2 findGateway(PaymentType key, app.api.CurrencyInfo method) {
        final Map m = this.routesByCurrency;
        final Map routesByPayment = m != null ? (Map) m.get(key) : null;
        List gateways = null;
        if (routesByPayment != null && method != null) {
            for (Object e : routesByPayment.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                // No break: if several keys share the code, the last one iterated wins, which
                // depends on the map's ordering.
                if (entry.getKey() != null && entry.getKey().toString().equals(method.code)) {
                    gateways = (List) entry.getValue();
                }
            }
        }
        final s_2 result = gateways != null && !gateways.isEmpty() ? s_2.f((GatewayRoute) gateways.get(0)) : s_2.d(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
        return u9.i_2.w(new i_2(result, new ResultMapper(18), 1));
    }

    /** Every route of the type in the method's currency, mapped as findRoutes maps them; null for none. */
    public final ArrayList listGateways(PaymentType key, app.api.CurrencyInfo method) {
        final Map m = this.routesByCurrency;
        final Map routesByPayment = m != null ? (Map) m.get(key) : null;
        if (routesByPayment == null || method == null) {
            return null;
        }
        for (Object e : routesByPayment.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (entry.getKey() != null && entry.getKey().toString().equals(method.code)) {
                // Returns at the first matching key, unlike findGateway's full scan.
                return Strings.mapList((List) entry.getValue(), new MappingFunction(27));
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            MerchantGateways that = (MerchantGateways)other;
            // Compares every field except merchantId, which is the same reference as merchant;
            // merchant must be non-null here.
            return this.merchant.equals(that.merchant) && Objects.equals(this.name, that.name) && Objects.equals(this.routesByCurrency, that.routesByCurrency) && Objects.equals(this.routes, that.routes) && Objects.equals(this.fees, that.fees);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the merchant only; equal objects share a merchant, so this agrees with equals.
        return Objects.hash(new Object[]{this.merchant});
    }

}
