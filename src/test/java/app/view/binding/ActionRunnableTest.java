package app.view.binding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ActionRunnableTest {

    @Test
    public void runInvokesTheActionOncePerRunWhateverTheKind() {
        int[] calls = {0};
        InvokableAction action = () -> calls[0]++;
        new ActionRunnable(action, 0).run();
        new ActionRunnable(action, 7).run();
        assertEquals(2, calls[0]);
    }

    @Test(expected = NullPointerException.class)
    public void runWithoutActionThrows() {
        new ActionRunnable(null, 0).run();
    }
}
