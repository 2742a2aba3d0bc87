package app.buffer;

import app.ui.ExpandableViewBase;

/** The message registry as some messages receive it when they read a field. */
public final class ByteBufWrap {
    public final ExpandableViewBase registry;

    public ByteBufWrap(ExpandableViewBase registry) {
        this.registry = registry;
    }
}
