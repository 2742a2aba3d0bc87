package app.update;

import wrapping.ValueWrapper;

/** Kind 0: makes the network the one in use, in the switcher's holder. */
public final class NetworkUpdateAction implements Runnable {
    public final int kind;
    public final ValueWrapper holder;
    public final Object value;

    public NetworkUpdateAction(int kind, ValueWrapper holder, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.current = value;
    }
}
