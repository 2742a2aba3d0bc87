package actions;

import font.FontEntry;

import java.util.concurrent.Callable;

/**
 * A step of a font flow, run when its Maybe is subscribed. Kind 1 is the default flow: it yields
 * the entry it was given as it is, or nothing for no entry.
 */
public final class FlowAction implements Callable<Object> {
    public final FontEntry entry;
    public final int kind;

    public FlowAction(FontEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return entry;
    }
}
