package app.filter2;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.order.ui.DriverInfo;

import java.util.Collection;
import java.util.Optional;

/**
 * The wallet screen's stream functions, by kind: 19 keeps the top-up order updates among the
 * session's messages, 20 tells whether a balance is there (the payments row shows), 21 puts the
 * wallets (as the list's entries), the tips and the default-tip flag together for the wallets list, 22 keeps only
 * non-empty gateway lists.
 */
public final class WalletFunctions implements c70.j_2, c70.i_2, c70.g_2 {
    public final int kind;

    public WalletFunctions(int kind) {
        this.kind = kind;
    }

    @Override // c70.j_2
    public final boolean test(Object item) {
        switch (kind) {
            case 19:
                return item instanceof ApiUpdateTopUpPaymentOrderMessage;
            default:
                // kind 22
                return item instanceof Collection && !((Collection) item).isEmpty();
        }
    }

    @Override // c70.i_2
    public final Object apply_2(Object balance) {
        // kind 20
        return balance instanceof Optional ? ((Optional) balance).isPresent() : balance != null;
    }

    @Override // c70.g_2
    public final Object d(Object wallets, Object tips, Object defaultTip) {
        // kind 21: each wallet's gateway config is a row of the list: its id, its merchant's name and balances
        java.util.List entries = new java.util.ArrayList();
        for (Object each : (Collection) wallets) {
            payment.route.GatewayConfig wallet = (payment.route.GatewayConfig) each;
            entries.add(new app.wallets.WalletEntry(wallet.id, wallet.id, wallet.token, wallet.options));
        }
        return new DriverInfo(entries, (Collection) tips, Boolean.TRUE.equals(defaultTip));
    }
}
