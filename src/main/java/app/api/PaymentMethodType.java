package app.api;

/**
 * Codes 3 to 5 are unassigned, so code is not ordinal() + 1.
 */
public enum PaymentMethodType {
   
   BY_CARD (1),
   BY_NATIVE_APPLE_PAY (2),
   BY_STRIPE_APPLE_PAY (6);
   
   private PaymentMethodType(int code) {
      this.code = code;
   }
   
   public final int code;

   /** Apple Pay as the checkout offers it: the native Apple Pay method. */
   public static final PaymentMethodType APPLE_PAY = BY_NATIVE_APPLE_PAY;

   /** The constant of {@code code}, or null for an unknown one. */
   public static PaymentMethodType fromCode(int code) {
      for (PaymentMethodType value : values()) {
         if (value.code == code) {
            return value;
         }
      }
      return null;
   }

   public static PaymentMethodType forCode(int code) {
      return fromCode(code);
   }
}
