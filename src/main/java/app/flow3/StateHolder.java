package app.flow3;

import app.dispatch10.ScreenDispatcher;
import booking.MultiHandler;
import app.calendar.CalendarItemStyle;

/**
 * Both subjects are created per holder, not shared between holders.
 */
public final class StateHolder {
   public final y70.b_2 subject;
   public final y70.b_2 subject2;
   public final ScreenDispatcher context;
   /** Guards the registered sessions in component. */
   public final Object lock = new Object();
   /** What the holder serves: the registered sessions, or the encryptor of a payment account. */
   public Object component;
   /** The payment options that the account's method is read from. */
   public Object options;
   /** The gateway's delegate that the account requests go through. */
   public Object delegate;

   /** A holder of its two subjects that follows no dispatcher's updates. */
   public StateHolder() {
      this.subject = y70.b_2.I();
      this.subject2 = y70.b_2.I();
      this.context = null;
   }

   public StateHolder(ScreenDispatcher context) {
      a70.b_2 disposables = new a70.b_2(0);
      this.subject = y70.b_2.I();
      this.subject2 = y70.b_2.I();
      this.context = context;
      // context.updates must be a y70.h_2 or the cast throws ClassCastException.
      z60.l updates = (y70.h_2)context.updates;
      MultiHandler handler = new MultiHandler(this, 17);
      uh.b_2 errorHandler = e70.e_2.e;
      h70.i_2 observer = new h70.i_2(handler, errorHandler);
      updates.d(observer);
      disposables.d(observer);
   }

   /** The state last put on the holder's first subject; null before any. */
   public Object getCurrent() {
      return ((io.reactivex.rxjava3.subjects.BehaviorSubject<?>) subject.subject).getValue();
   }

   /** A copy of the sessions registered in component, in the order they joined. */
   public java.util.ArrayList listSessions() {
      synchronized (lock) {
         return new java.util.ArrayList<>((java.util.Collection<?>) component);
      }
   }

   /** The text encrypted under the public key by the holder's encryptor. */
   public String encrypt(String text, String publicKey) {
      return ((app.crypto.Encryptor) component).encrypt(text, publicKey);
   }
}
