/*
 * Checks that MeasurementEvent fetches its metrics lazily from the MeasurementProxy. A fetch that
 * throws RemoteException yields null and is tried again on the next call. Once a fetch succeeds,
 * its map is kept and the proxy is not asked again. The event also keeps the given Date as its
 * time in milliseconds.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import measurement.MeasurementProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeasurementEventTest {
    @Test
    public void metricsAreFetchedOnceAndAFailedFetchIsRetried() {
        AtomicInteger calls = new AtomicInteger();
        Map metrics = Collections.singletonMap("m", 1);
        MeasurementEvent event = new MeasurementEvent("open", null, "app", new Date(1234L), true, new MeasurementProxy() {
            @Override
            public Map fetchMetrics() throws RemoteException {
                // The first fetch fails and later ones succeed, so the call count shows how often
                // the event asked the proxy.
                if (calls.incrementAndGet() == 1) {
                    throw new RemoteException("gone");
                }
                return metrics;
            }

            @Override
            public void logEvent(long timestamp, Bundle params, String origin, String name) {
            }
        });
        assertNotNull(event.params);
        assertEquals(1234L, event.getTimeMillis());
        assertNull(event.getMetrics());
        assertSame(metrics, event.getMetrics());
        assertSame(metrics, event.getMetrics());
        // Two calls: the failed fetch and the first success. The third getMetrics was answered
        // from the kept map.
        assertEquals(2, calls.get());
    }
}
