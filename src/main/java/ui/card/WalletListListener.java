package ui.card;

import adapter.Holder;
import app.referral.ReferralFlow;
import row.RowData;
import app.tiles.RowView;
import sections.SectionListener;

/**
 * The row binder of one of the wallet flow's lists, as the flow hands it to the list: kind 0 the
 * wallets list (wallet rows and the add-wallet row), kind 1 the features list (action rows). Each
 * row is bound by the flow's card binder of that kind.
 */
public final class WalletListListener implements SectionListener {
    public final ReferralFlow flow;
    public final int kind;
    public final CardItemBinder binder;

    public WalletListListener(ReferralFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
        this.binder = new CardItemBinder(flow, kind);
    }

    @Override
    public void bind(RowData row, RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        binder.bind(row, (Holder) view);
    }
}
