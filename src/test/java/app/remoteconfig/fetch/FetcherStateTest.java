/*
 * Tests that FetcherState reads its counters and timestamps as decimal strings from a Storage when
 * it is built. A key that is absent or holds text that does not parse falls back to a default. The
 * map-backed storage lets each test choose the stored strings directly.
 */
package app.remoteconfig.fetch;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import storage.Storage;

public class FetcherStateTest {
    /**
     * Reads and writes go straight to the given map, so anything the state writes through the
     * storage shows up in the test's map.
     */
    private static Storage store(Map<String, String> values) {
        return new Storage() {
            public String getString(String key) {
                return values.get(key);
            }

            public void clear() {
                values.clear();
            }

            public void remove(String key) {
                values.remove(key);
            }

            public void putString(String key, String value) {
                values.put(key, value);
            }
        };
    }

    @Test
    public void readsTheStoredCounters() {
        Map<String, String> values = new HashMap<>();
        values.put("fetcher_firebase_fetch_failed_counter", "3");
        values.put("fetcher_firebase_fetch_last_attempt_millis", "1700000000000");
        FetcherState state = new FetcherState(store(values));
        assertEquals(3L, state.mainFailedCounter);
        assertEquals(1700000000000L, state.lastFetchAttemptMillis);
    }

    @Test
    public void missingOrBrokenValuesFallBackToDefaults() {
        Map<String, String> values = new HashMap<>();
        // "many" does not parse, so the reserve counter reads 0. The first failed attempt is
        // absent and reads -1.
        values.put("fetcher_reserve_fetch_failed_counter", "many");
        FetcherState state = new FetcherState(store(values));
        assertEquals(0L, state.reserveFailedCounter);
        assertEquals(-1L, state.firstFailedAttemptMillis);
    }
}
