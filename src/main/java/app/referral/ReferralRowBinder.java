package app.referral;

import app.customer.ui2.ReferralCardHolder;

/**
 * The referral list's row binder: a referral's row shows its company's name (ReferralItem keeps it
 * as referralCode) and, while it is current, the invites left; the trailing row (no referral) shows neither. Its share button shares the row's
 * invitation (ReferralShareConsumer) from the flow's screen.
 */
public final class ReferralRowBinder implements sections.SectionListener {
    public final ReferralFlow flow;

    public ReferralRowBinder(ReferralFlow flow) {
        this.flow = flow;
    }

    @Override
    public void bind(row.RowData row, app.tiles.RowView view) {
        bind((Object) row, (Object) view);
    }

    @Override
    public void bind(Object row, Object view) {
        ReferralItem item = (ReferralItem) row;
        ReferralCardHolder holder = (ReferralCardHolder) view;
        holder.getCompanyNameHolder().setVisible(item.hasReferral);
        holder.getCompanyNameHolder().setText(item.referralCode);
        holder.getInvitesLeftHolder().setVisible(item.remainingCount != null);
        holder.getInvitesLeftHolder().setText(item.remainingCount == null ? null : String.valueOf(item.remainingCount));
        holder.getShareButton().setClickHandler(() -> {
            flow.view().ifPresent(ui -> new ReferralShareConsumer(flow, item.hasReferral, item, flow.messages()).accept((ReferralViewEvents) ui));
            return null;
        });
    }
}
