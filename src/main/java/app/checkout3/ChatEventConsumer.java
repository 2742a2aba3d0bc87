/*
 * Acts on a value pushed to it on behalf of a ChatPresenter, chosen by kind: kind 0 takes a new
 * chat message into the presenter's set and view, and any other kind tells the view to show
 * progress.
 */
package app.checkout3;

import app.payment7.RideKey;
import app.topup.ui.ChatViewCommand;

public final class ChatEventConsumer implements c70.f_2 {
   public final ChatPresenter owner;
   public final int kind;
   public ChatEventConsumer(ChatPresenter owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      switch(this.kind) {
      case 0:
         RideKey message = (RideKey)obj;
         ChatPresenter chatPresenter = this.owner;
         chatPresenter.messages.add(message);
         long lastReadTime = chatPresenter.lastReadTime;
         Long timestamp = message.resolveId(1);
         long messageTime = timestamp.longValue();
         // Keeps the newest time seen, so an older message that arrives late never moves the read
         // time back.
         chatPresenter.lastReadTime = Math.max(lastReadTime, messageTime);
         chatPresenter.refreshMessages();
         break;
      default:
         this.owner.updateView(ChatViewCommand.SHOW_PROGRESS, Boolean.TRUE);
      }

   }
}
