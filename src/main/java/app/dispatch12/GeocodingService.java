/*
 * Finds an address for an AccountKey in one of two ways, chosen by the constructor that built the
 * object. Mode 0 holds a logger and the platform Geocoder, and returns an error at once when the
 * device has no geocoder. Otherwise it chains lookup stages and then binds two schedulers. Mode 1
 * holds a cache holder and a fallback quote source. It reads the cache under a GridKey and then
 * joins that result to a QuoteCall for the same key.
 */
package app.dispatch12;

import android.location.Geocoder;

import com.lanviren.taxi.customer.application.PassengerApp;

import java.util.Objects;

import app.async.StepSupplier;
import app.cache.LookupCache;
import z60.Scheduler;
import app.config.MultiHandler;
import app.filter2.MultiFunctionAdapter;
import logging.Logger;
import app.model.AccountKey;
import app.model.Address2;
import app.quote.FallbackQuoteSource;
import app.quote.GridKey;
import app.quote.QuoteCall;
import app.quote.QuoteSource;
import app.tasks.MultiHolder;
import app.util.PaymentConstants;

public final class GeocodingService implements QuoteSource {
    /**
     * 0 for the geocoder form and 1 for the cached form; fetchQuote switches on it.
     */
    public final int mode;
    /**
     * A Logger in mode 0; a MultiHolder whose value is a LookupCache in mode 1.
     */
    public final Object cache;
    /**
     * The platform Geocoder in mode 0; the FallbackQuoteSource in mode 1.
     */
    public final Object geocoder;

    public GeocodingService(PassengerApp app) {
        this.mode = 0;
        this.cache = Logger.get(GeocodingService.class);
        this.geocoder = new Geocoder(app);
    }

    public GeocodingService(FallbackQuoteSource quoteSource) {
        this.mode = 1;
        this.cache = new MultiHolder(50, 12);
        this.geocoder = quoteSource;
    }

    @Override // app.quote.QuoteSource
    public final z60.g_2 fetchQuote(AccountKey intent) {
        switch (this.mode) {
            case 0:
                // With no platform geocoder the result is an error at once, so no lookup stage is
                // built.
                if (!Geocoder.isPresent()) {
                    return z60.g_2.h(new Exception("No android platform geocoder present."));
                }
                // A StepSupplier holding this service and the key starts the chain, and each later
                // stage wraps the one before it: the StreamStepHandler, the adapter, the STORE
                // scheduler, a wrapper, and the x70.e_2.c scheduler.
                z60.g_2 lookup = u9.i_2.u(new k70.f_2(new StepSupplier(27, this, intent), 1));
                StreamStepHandler dispatcher = new StreamStepHandler(this, 2);
                z60.g_2 dispatched = u9.i_2.u(new k70.v_2(lookup, dispatcher, 1));
                MultiFunctionAdapter adapter = new MultiFunctionAdapter(27);
                z60.g_2 adapted = u9.i_2.u(new k70.v_2(dispatched, adapter, 2));
                Scheduler workScheduler = PaymentConstants.STORE;
                Objects.requireNonNull(workScheduler, "scheduler is null");
                z60.g_2 scheduled = u9.i_2.u(new k70.e0_2(adapted, workScheduler, 0));
                z60.g_2 wrapped = u9.i_2.u(new k70.c_2(scheduled));
                z60.r_2 resultScheduler = x70.e_2.c;
                Objects.requireNonNull(resultScheduler, "scheduler is null");
                return u9.i_2.u(new k70.e0_2(wrapped, resultScheduler, 1));
            default:
                GridKey gridKey = new GridKey(intent);
                // The GridKey built from the request is both the cache key and the key given to
                // the QuoteCall, so the read and the call use the same key.
                z60.g_2 cached = z60.g_2.m((Address2) ((LookupCache) ((MultiHolder) this.cache).value).get(gridKey)).g(new MultiHandler(16));
                QuoteCall quoteCall = new QuoteCall(this, intent, gridKey, 0);
                return cached.r(u9.i_2.u(new k70.f_2(quoteCall, 1)));
        }
    }


}
