/*
 * Named location with a mutable numeric state that advance moves forward one step.
 */
package app.guess;

import app.util4.CommonUtils;
import app.model.AccountKey;

public final class GuessProgress {
    public final String name;
    public final AccountKey location;
    public int state;

    public GuessProgress(int state, String name, AccountKey location) {
        this.name = name;
        this.location = location;
        this.state = state;
    }

    /**
     * Steps on the CommonUtils.ordinal of the current state: 0 sets state 2, 1 sets 3 and 2 sets
     * 4, while any other result leaves the state unchanged.
     */
    public static void advance(GuessProgress progress) {
        int i = progress.state;
        int m = CommonUtils.ordinal(i);
        if (m == 0) {
            progress.state = 2;
        } else if (m == 1) {
            progress.state = 3;
        } else if (m == 2) {
            progress.state = 4;
        }
    }
}
