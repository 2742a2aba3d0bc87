package paymentprefs;

import android.content.SharedPreferences;

import app.api.PaymentMethod2;
import app.api.PaymentType;

/**
 * The payment methods the passenger chose before, kept under their tags (by the method's payment
 * type name), and the app's settings that give the default one.
 */
public final class PaymentPreferences {
    public final SharedPreferences store;
    public final Object settings;

    public PaymentPreferences(SharedPreferences store, Object settings) {
        this.store = store;
        this.settings = settings;
    }

    /** The method kept under the tag, by its payment type; null when there is none or it is no longer known. */
    public PaymentMethod2 getPaymentMethod(String tag) {
        String name = store.getString(tag, null);
        if (name == null) {
            return null;
        }
        for (PaymentType type : PaymentType.values()) {
            if (type.name().equals(name)) {
                PaymentMethod2 method = new PaymentMethod2();
                method.paymentMethodType = type;
                return method;
            }
        }
        return null;
    }
}
