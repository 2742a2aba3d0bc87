/*
 * Five document kinds, each storing the same integer code in both code and value.
 */
package app.api;

public enum DocumentType {
   
   PAYOUT (2),
   RECEIPT (3),
   PAYMENT (4),
   WASL (5),
   IDENTIFICATION (6);
   
   private DocumentType(int code) {
      this.code = code;
      this.value = code;
   }
   
   public final int code;
   
   public final int value;
}
