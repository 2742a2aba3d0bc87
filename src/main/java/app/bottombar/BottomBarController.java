package app.bottombar;

import java.util.ArrayDeque;

/**
 * The bottom bar's controller: the actions queued for its primary slot, in order.
 */
public final class BottomBarController {
    public final ArrayDeque<Runnable> primaryQueue = new ArrayDeque<>();
}
