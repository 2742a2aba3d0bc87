package app.position;

import java.util.HashMap;

/**
 * Where each wallet's first row is in the wallets list (by wallet id), the next free row, a wallet
 * to scroll to once its row exists, and what scrolls the list.
 */
public final class WalletPositions {
    public final Object indexById = new HashMap<>();
    public int nextIndex;
    public Object pendingId;
    public final Object scroller;

    public WalletPositions(Object scroller) {
        this.scroller = scroller;
    }
}
