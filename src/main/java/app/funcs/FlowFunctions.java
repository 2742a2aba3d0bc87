package app.funcs;

import app.position.WalletPositions;

import java.util.function.Function;

/**
 * A flow's mapping, by kind: 18 gives a wallet not yet in the positions map the next free row
 * index.
 */
public final class FlowFunctions implements Function {
    public final Object owner;
    public final int kind;

    public FlowFunctions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 18: {
                WalletPositions positions = (WalletPositions) owner;
                return positions.nextIndex++;
            }
            default:
                throw new IllegalStateException("FlowFunctions kind " + kind);
        }
    }
}
