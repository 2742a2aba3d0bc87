/*
 * Holds static lookups between PaymentMethod and PaymentType constants, plus two small helpers: a
 * card check on a type, and a builder for the list of methods a session offers.
 */
package payment;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import app.util4.KeyValuePair;
import util.Strings;
import app.binding.FieldExtractor;
import app.api.PaymentMethod;
import app.api.PaymentType;

public abstract class PaymentMethods {
    /**
     * Thirteen pairs, each matching a PaymentMethod constant with the PaymentType constant of the
     * same name.
     */
    public static final HashMap cardTypeByMethod = Strings.hashMapOf(new KeyValuePair(PaymentMethod.BY_CARD, PaymentType.BY_CARD), new KeyValuePair(PaymentMethod.BY_NATIVE_APPLE_PAY, PaymentType.BY_NATIVE_APPLE_PAY), new KeyValuePair(PaymentMethod.BY_STRIPE_APPLE_PAY, PaymentType.BY_STRIPE_APPLE_PAY), new KeyValuePair(PaymentMethod.BY_PIX, PaymentType.BY_PIX), new KeyValuePair(PaymentMethod.BY_GOPAY, PaymentType.BY_GOPAY), new KeyValuePair(PaymentMethod.BY_DANA_E_WALLET, PaymentType.BY_DANA_E_WALLET), new KeyValuePair(PaymentMethod.BY_MTN, PaymentType.BY_MTN), new KeyValuePair(PaymentMethod.BY_MPESA, PaymentType.BY_MPESA), new KeyValuePair(PaymentMethod.BY_ZAIN_CASH, PaymentType.BY_ZAIN_CASH), new KeyValuePair(PaymentMethod.BY_FAWRY, PaymentType.BY_FAWRY), new KeyValuePair(PaymentMethod.BY_RAHAL, PaymentType.BY_RAHAL), new KeyValuePair(PaymentMethod.BY_ORANGE_MONEY, PaymentType.BY_ORANGE_MONEY), new KeyValuePair(PaymentMethod.BY_IDEAL, PaymentType.BY_IDEAL));
    /** Whether a payment of this type is made with a card. */
    public static boolean supportsCard(PaymentType type) {
        // Only CREDIT_CARD counts. PaymentType.BY_CARD, which cardTypeByMethod pairs with
        // PaymentMethod.BY_CARD, returns false.
        return type == PaymentType.CREDIT_CARD;
    }

    /**
     * Built from cardTypeByMethod's entries, so it must stay declared after that field: static
     * fields initialize in text order, and moving it up would stream a null map. Collectors.toMap
     * throws IllegalStateException if two entries produce the same key.
     */
    public static final Map methodByCardType = (Map) cardTypeByMethod.entrySet().stream().collect(Collectors.toMap(new FieldExtractor(9), new FieldExtractor(10)));

    /**
     * The payment methods the session offers for the method type, one entry for it; null (nothing
     * to offer) without a method type.
     */
    public static java.util.ArrayList build(app.session.PaymentSession session, app.api.PaymentMethodType methodType) {
        if (methodType == null) {
            return null;
        }
        java.util.ArrayList methods = new java.util.ArrayList();
        methods.add(methodType);
        return methods;
    }
}
