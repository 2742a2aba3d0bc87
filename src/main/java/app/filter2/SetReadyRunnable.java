/*
 * Completion action for SavedPlacesScreen saves: when run, it sets the owner's ready flag and
 * closes the screen. Every branch, default included, does exactly this, so it makes no difference
 * whether the add path (branch 0) or the edit path (branch 1) created it.
 */
package app.filter2;

import c70.a_2;

public final class SetReadyRunnable implements a_2 {
    public final SavedPlacesScreen owner;
    public final int branch;

    public SetReadyRunnable(SavedPlacesScreen owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SavedPlacesScreen screen;
        switch (this.branch) {
            case 0:
                screen = this.owner;
                screen.ready = true;
                screen.close();
                break;
            case 1:
                screen = this.owner;
                screen.ready = true;
                screen.close();
                break;
            default:
                screen = this.owner;
                screen.ready = true;
                screen.close();
                break;
        }
    }
}
