package app.chat;

import subjects.ChangeListener;

/**
 * The order chat's incoming messages: what is pushed to messages reaches the subscribers of
 * subject. The messages sent go through the session it holds.
 */
public final class ChatMessageHub extends app.net.ApiHolder {
    public final y70.h_2<Object> subject = new y70.h_2<>();
    public final ChangeListener<Object> messages = new ChangeListener<>();

    public ChatMessageHub() {
        messages.subscribe(subject);
    }
}
