/*
 * Builds the reactive steps that apply merchant payment-gateway updates, with kind choosing the
 * step. The default kind takes an UpdateBrandMerchantRequest and looks up the merchant's current
 * MerchantGateways in the store at context.tertiary. It builds a per-currency requirement stream
 * from the request's entries using kind 0 for each entry, then chains TaskStep kind 3,
 * RequestMapper kind 2 and finally kind 1. Kind 1 pairs the resulting gateways with a task built
 * on that same store. Kind 2 runs a whole collection of requests through the default kind.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import m70.h0_2;
import m70.q0_2;

import app.api.ApiCurrencyPaymentGatewaysEntry;
import app.api.UpdateBrandMerchantRequest;
import app.async.ActionTask;
import app.dispatch.ActivityLaunch;
import app.dispatch12.StreamStepHandler;
import app.dispatch5.StoreState;
import app.flow3.ShelfStore;
import flowcontrol.RxMapper;
import payment.route.MerchantGateways;
import ui.tint.DrawableTintHelper;

public final class PaymentFlowFunction implements c70.i_2 {
    public final DrawableTintHelper context;
    public final int kind;

    public PaymentFlowFunction(DrawableTintHelper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                ApiCurrencyPaymentGatewaysEntry item = (ApiCurrencyPaymentGatewaysEntry) obj;
                // An entry with no gateway list yields u9.i_2.v(m70.c0_2.a) rather than a stream
                // of its gateways.
                if (item.paymentGateways == null) {
                    z60.l currentValue = u9.i_2.v(m70.c0_2.a);
                    return currentValue;
                }
                z60.l req2 = z60.l.t(item.paymentGateways);
                // Each gateway of the entry goes through TaskStep kind 1, which is given the
                // context and the entry, inside an h0_2 built with mode 1.
                return u9.i_2.v(new h0_2(req2, new TaskStep(1, this.context, item), 1));
            case 1:
                MerchantGateways repo = (MerchantGateways) obj;
                z60.s_2 source = z60.s_2.f(repo);
                DrawableTintHelper ttlCache2 = this.context;
                ShelfStore cacheEli = (ShelfStore) ttlCache2.tertiary;
                StoreState cacheObservable = cacheEli.repository;
                // ActionTask kind 4 gets the store's repository and the new gateways. Its result
                // is then chained through i70.a_2 with e70.e_2.f, and StreamStepHandler kind 6
                // joins it with the single built from repo.
                z60.a_2 loaded = u9.i_2.t(new i70.g_2(new ActionTask(4, cacheObservable, repo), 2));
                z60.a_2 subscriptions = u9.i_2.t(new i70.a_2(3, loaded, e70.e_2.f));
                Objects.requireNonNull(subscriptions);
                return u9.i_2.w(new n70.i_2(source, new StreamStepHandler(subscriptions, 6), 0));
            case 2:
                z60.l req3 = z60.l.t((Collection) obj);
                PaymentFlowFunction cache = new PaymentFlowFunction(this.context, 3);
                // Each request in the collection goes through a new kind-3 function. r gets
                // Integer.MAX_VALUE as its int argument, the same value the default branch passes.
                Object result = req3.r(cache, Integer.MAX_VALUE).H().n();
                return result;

            default:
                UpdateBrandMerchantRequest cache2 = (UpdateBrandMerchantRequest) obj;
                DrawableTintHelper ttlCache3 = this.context;
                ShelfStore eli2 = (ShelfStore) ttlCache3.tertiary;
                StoreState obs2 = eli2.repository;
                // The current gateways are looked up by the request's merchantId. A merchant with
                // no entry passes null to z60.g_2.m.
                z60.g_2 precache = z60.g_2.m((MerchantGateways) obs2.entriesByKey.get(cache2.merchantId));
                ArrayList list = cache2.currencyPaymentGatewaysEntries;
                z60.s_2 requirements;
                // A null or empty entry list skips the per-currency pipeline, and requirements
                // becomes a single empty map.
                if (list != null && !list.isEmpty()) {
                    z60.l fetcher = z60.l.t(list).r(new PaymentFlowFunction(ttlCache3, 0), Integer.MAX_VALUE);
                    RxMapper throttleService = new RxMapper(8);
                    int budgetPolicy = z60.e_2.c;
                    e70.e_2.a(budgetPolicy, "bufferSize");
                    // The entry stream goes through q0_2 with RxMapper kind 8 and the checked
                    // buffer size, then h0_2 with RxMapper kind 9. Finally m70.e_2 gets an
                    // ActivityLaunch built from RxMapper kinds 11 and 10.
                    z60.l store = u9.i_2.v(new q0_2(fetcher, throttleService, budgetPolicy, 0));
                    RxMapper cache3 = new RxMapper(9);
                    z60.l content = u9.i_2.v(new h0_2(store, cache3, 2));
                    RxMapper throttle = new RxMapper(10);
                    RxMapper type = new RxMapper(11);
                    ActivityLaunch hydrator = new ActivityLaunch(5, type, throttle);
                    requirements = u9.i_2.w(new m70.e_2(content, hydrator, 0));
                } else {
                    requirements = z60.s_2.f(Collections.EMPTY_MAP);
                }
                TaskStep mapper2 = new TaskStep(3, ttlCache3, cache2);
                z60.s_2 status = u9.i_2.w(new n70.i_2(requirements, mapper2, 0));
                RequestMapper keyExtractor = new RequestMapper(cache2, 2);
                z60.s_2 currency = u9.i_2.w(new n70.i_2(status, keyExtractor, 1));
                PaymentFlowFunction requestBuilder = new PaymentFlowFunction(ttlCache3, 1);
                // The chain of requirements, TaskStep kind 3, RequestMapper kind 2 and kind 1 is
                // handed to precache.s before n is called.
                return precache.s(u9.i_2.w(new n70.i_2(currency, requestBuilder, 0))).n();
        }
    }
}
