/*
 * Checks that GuessProgress.advance raises the state by one per call from 1 and stops at 4.
 */
package app.guess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GuessProgressTest {
    @Test
    public void eachStepMovesToTheNextStateUntilTheLast() {
        GuessProgress progress = new GuessProgress(1, "home", null);
        GuessProgress.advance(progress);
        assertEquals(2, progress.state);
        GuessProgress.advance(progress);
        GuessProgress.advance(progress);
        assertEquals(4, progress.state);
        // A fourth call at state 4 leaves it unchanged.
        GuessProgress.advance(progress);
        assertEquals(4, progress.state);
    }
}
