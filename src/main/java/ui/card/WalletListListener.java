package ui.card;

import java.util.function.Consumer;

import app.dispatch.ScreenEventFactories;
import app.events.WalletScreenAction;
import app.referral.ReferralFlow;

/**
 * Tells the wallet flow of a click in one of its lists, as a wallet screen event on the flow's
 * result stream: kind 0 the wallets list (the wallet to top up), kind 1 the features list (the
 * merchant chosen).
 */
public final class WalletListListener implements Consumer<Object> {
    public final ReferralFlow flow;
    public final int kind;

    public WalletListListener(ReferralFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        WalletScreenAction action = kind == 0 ? WalletScreenAction.TOP_UP_WALLET : WalletScreenAction.SELECT_MERCHANT;
        ((y70.h_2) flow.result).onNext(new ScreenEventFactories(26).apply(action, item));
    }
}
