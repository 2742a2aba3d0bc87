package app.databinding;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import widget.ToolbarView;

import sn.com.senexpat.dakar.passager.R;

/** The payment cards screen's views: toolbar, title, subtitle, add button and the swipe hint. */
public final class CardsBinding {
    public final ToolbarView toolbar;
    public final BaseViewBinder title;
    public final BaseViewBinder subtitle;
    public final BaseViewBinder addButton;
    public final BaseViewBinder hint;

    public CardsBinding(ViewBinderBase owner) {
        this.toolbar = new ToolbarView(owner, root -> ((View) root).findViewById(R.id.toolbar));
        this.title = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.cards_title));
        this.subtitle = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.cards_subtitle));
        this.addButton = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.cards_add_button));
        this.hint = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.cards_hint));
    }
}
