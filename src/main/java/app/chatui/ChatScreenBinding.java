/*
 * Finds the order chat screen's views for ChatScreen, which binds it with the same target right
 * after its own bind. Each field is a BaseViewBinder built on this binding, with a way to reach
 * its view from the bound root.
 */
package app.chatui;

import android.app.Activity;

import app.list2.BaseViewBinder;
import app.list2.ListHost;
import app.places.ScreenValueMapper;
import app.screen3.ScreenBinding;

import sn.com.senexpat.dakar.passager.R;

/** The order chat screen's views (ChatActivity's): its title, back and send buttons, the call action and the input's hint. */
public final class ChatScreenBinding extends ScreenBinding {
    public final BaseViewBinder toolbar;
    public final BaseViewBinder backButton;
    public final BaseViewBinder sendButton;
    public final BaseViewBinder actionButton;
    public final BaseViewBinder hintView;

    public ChatScreenBinding(ListHost host) {
        super(host);
        // The toolbar alone is reached through a ScreenValueMapper rather than an id, and
        // ChatScreen turns its g() stream into BACK events.
        this.toolbar = new BaseViewBinder(this, new ScreenValueMapper(11));
        // These lookups cast the root to Activity, so a lookup on any other root throws
        // ClassCastException.
        this.backButton = new BaseViewBinder(this, root -> ((Activity) root).findViewById(R.id.chat_back_button));
        this.sendButton = new BaseViewBinder(this, root -> ((Activity) root).findViewById(R.id.chat_send_button));
        this.actionButton = new BaseViewBinder(this, root -> ((Activity) root).findViewById(R.id.chat_action_button));
        this.hintView = new BaseViewBinder(this, root -> ((Activity) root).findViewById(R.id.chat_hint));
    }
}
