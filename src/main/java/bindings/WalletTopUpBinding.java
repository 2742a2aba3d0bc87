package bindings;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import sn.com.senexpat.dakar.passager.R;

/** The wallet top-up screen's views: its toolbar, title, hint and confirm button. */
public final class WalletTopUpBinding {
    public final BaseViewBinder toolbar;
    public final BaseViewBinder title;
    public final BaseViewBinder hint;
    public final BaseViewBinder button;

    public WalletTopUpBinding(ViewBinderBase owner) {
        this.toolbar = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.toolbar));
        this.title = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.wallet_top_up_title));
        this.hint = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.wallet_top_up_hint));
        this.button = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.wallet_top_up_by_card_confirmation_confirm_button));
    }
}
