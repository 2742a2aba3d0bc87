package app.checkout3;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the related items with the message. It extends Throwable, so catch (Exception) blocks do
 * not catch it.
 */
public final class ChatLimitException extends Throwable {
   public final List items;
   /** The same items, as the payment screens read them: the payment's errors. */
   public final List details;
   public ChatLimitException(String string, ArrayList arrayList) {
      super(string);
      this.items = (List)arrayList;
      this.details = this.items;
   }
}
