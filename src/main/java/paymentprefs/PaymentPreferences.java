package paymentprefs;

import android.content.SharedPreferences;

import app.api.PaymentMethod;

/**
 * The payment methods the passenger chose before, kept under their tags (by the method's name), and
 * the app's settings that give the default one.
 */
public final class PaymentPreferences {
    public final SharedPreferences store;
    public final Object settings;

    public PaymentPreferences(SharedPreferences store, Object settings) {
        this.store = store;
        this.settings = settings;
    }

    /** The method kept under the tag; null when there is none or it is no longer known. */
    public PaymentMethod getPaymentMethod(String tag) {
        String name = store.getString(tag, null);
        if (name == null) {
            return null;
        }
        for (PaymentMethod method : PaymentMethod.values()) {
            if (method.name().equals(name)) {
                return method;
            }
        }
        return null;
    }
}
