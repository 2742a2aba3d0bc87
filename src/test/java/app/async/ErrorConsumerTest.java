/*
 * Checks that ErrorConsumer logs the error it gets through Logger2 at a level picked by its kind
 * number, with the test class's simple name as the tag. A kind with no listed level is logged at
 * ERROR with the throwable attached.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import logging.Logger2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorConsumerTest {
    private final Logger2 logger = Logger2.forClass(ErrorConsumerTest.class);
    private final IllegalStateException error = new IllegalStateException("boom");

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    private int loggedPriority(int kind) throws Throwable {
        // Clearing first means the single entry counted is the one this call produced.
        ShadowLog.clear();
        new ErrorConsumer(logger, kind).accept(error);
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("ErrorConsumerTest");
        assertEquals(1, items.size());
        return items.get(0).type;
    }

    @Test
    public void kindPicksTheLogCall() throws Throwable {
        // Per these assertions, kind 8 logs at DEBUG and kind 12 logs at INFO.
        assertEquals(Log.DEBUG, loggedPriority(8));
        assertEquals(Log.INFO, loggedPriority(12));
    }

    @Test
    public void unlistedKindIsRecorded() throws Throwable {
        // 99 is used as a kind the consumer does not list.
        new ErrorConsumer(logger, 99).accept(error);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ErrorConsumerTest").get(0);
        assertEquals(Log.ERROR, item.type);
        assertSame(error, item.throwable);
    }
}
