package app.common;

import java.util.function.Supplier;

import app.cards.CardsStatus;

/** Supplies a fixed outcome once work is done: kind 1 the saved cards refreshed. */
public final class CommonSupplier implements Supplier<Object> {
    public final int kind;

    public CommonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return CardsStatus.REFRESHED;
    }
}
