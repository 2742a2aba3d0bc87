package bindings;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import sn.com.senexpat.dakar.passager.R;

/** The wallet top-up screen's views: its toolbar, title, hint, amount and confirm button (the confirmation's, TopUpConfirmationActivity). */
public final class WalletTopUpBinding {
    public final BaseViewBinder toolbar;
    public final BaseViewBinder title;
    public final BaseViewBinder hint;
    public final BaseViewBinder button;
    /** The amount topped up. */
    public final BaseViewBinder amount;

    public WalletTopUpBinding(ViewBinderBase owner) {
        this.toolbar = new BaseViewBinder(owner, root -> find(root, R.id.toolbar));
        this.title = new BaseViewBinder(owner, root -> find(root, R.id.wallet_top_up_title));
        this.hint = new BaseViewBinder(owner, root -> find(root, R.id.wallet_top_up_by_card_confirmation_you_get_hint));
        this.button = new BaseViewBinder(owner, root -> find(root, R.id.wallet_top_up_by_card_confirmation_confirm_button));
        this.amount = new BaseViewBinder(owner, root -> find(root, R.id.wallet_top_up_by_card_confirmation_top_up_amount));
    }

    /** The view of that id in the screen bound (an activity, or a view). */
    private static View find(Object root, int id) {
        return root instanceof android.app.Activity ? ((android.app.Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }
}
