/*
 * Tests that DeferredActionRunnable calls its action once per run whatever kind number it was
 * built with, and throws NullPointerException when it has no action.
 */
package app.view.binding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DeferredActionRunnableTest {

    @Test
    public void runInvokesTheActionOncePerRunWhateverTheKind() {
        int[] calls = {0};
        // The count lives in a one-element array because a lambda cannot assign to a local
        // variable.
        InvokableAction action = () -> calls[0]++;
        new DeferredActionRunnable(action, 0).run();
        new DeferredActionRunnable(action, 7).run();
        assertEquals(2, calls[0]);
    }

    @Test(expected = NullPointerException.class)
    public void runWithoutActionThrows() {
        new DeferredActionRunnable(null, 0).run();
    }
}
