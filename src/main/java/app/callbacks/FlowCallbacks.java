package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.base.TypedEvent;
import app.referral.ReferralFlow;
import app.tasks2.ViewSwipeList;
import ui.card.WalletScreenModel;

import java.util.function.Consumer;

/**
 * What a flow does with a value, by kind: 5 dials the number its event carries from the screen
 * (the view it is given), 17 scrolls the flow's wallets list to the row index it is given.
 */
public final class FlowCallbacks implements Consumer {
    public final Object target;
    public final int kind;

    public FlowCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 5: {
                Object number = ((TypedEvent) target).payload;
                ((Context) value).startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                return;
            }
            case 17: {
                ViewSwipeList list = ((WalletScreenModel) ((ReferralFlow) target).model).wallets.getHolder();
                // Nothing to scroll while the list is not bound.
                if (list != null) {
                    ((RecyclerView) list.getRecyclerView()).scrollToPosition((Integer) value);
                }
                return;
            }
            default:
                throw new IllegalStateException("FlowCallbacks kind " + kind);
        }
    }
}
