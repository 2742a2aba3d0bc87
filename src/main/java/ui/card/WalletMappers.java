package ui.card;

import java.util.function.Function;

/** The wallet screen's action payloads, by kind: 0 the selected wallet's id, as it is. */
public final class WalletMappers implements Function {
    public final int kind;

    public WalletMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object walletId) {
        return walletId;
    }
}
