/*
 * Holds five binders for the notification centre's views, all tied to the one owner passed to the
 * constructor. Each binder finds its view by id under a root that it casts to View, so a root of
 * any other type throws ClassCastException whenever that lookup runs.
 */
package app.databinding;

import android.view.View;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import app.widgets.TitleBarView;

import sn.com.senexpat.dakar.passager.R;

/** The notification centre's views: title bar, header, action button, icon and the empty text. */
public final class NotificationsBinding {
    public final TitleBarView toolbar;
    public final BaseViewBinder header;
    public final BaseViewBinder actionButton;
    public final BaseViewBinder icon;
    public final BaseViewBinder emptyText;

    public NotificationsBinding(ViewBinderBase owner) {
        // Each lambda looks up its view only when called with a root, so building the binders here
        // looks up nothing.
        this.toolbar = new TitleBarView(owner, root -> ((View) root).findViewById(R.id.toolbar));
        this.header = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.notifications_header));
        this.actionButton = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.notifications_action_button));
        this.icon = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.notifications_icon));
        this.emptyText = new BaseViewBinder(owner, root -> ((View) root).findViewById(R.id.notifications_empty_text));
    }
}
