/*
 * Tests that each toggle value is passed on to the shared RemoteCollector instance. The test sets
 * false first and then true, so it holds whatever the collector's starting state was.
 */
package app.settings4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.remote.RemoteCollector;

import org.junit.Test;

public class RemoteToggleListenerTest {
    @Test
    public void toggleIsForwardedToTheCollector() {
        RemoteToggleListener listener = new RemoteToggleListener();
        listener.onToggled(false);
        assertFalse(RemoteCollector.getInstance().isEnabled());
        listener.onToggled(true);
        assertTrue(RemoteCollector.getInstance().isEnabled());
    }
}
