/*
 * Three close actions, each holding a fixed integer code in its public code field.
 */
package app.api;

public enum CloseAction {
   
   EXIT (1),
   CLOSE_SESSION (2),
   CLOSE_AUTH (3);
   
   private CloseAction(int code) {
      this.code = code;
   }
   
   public final int code;
}
