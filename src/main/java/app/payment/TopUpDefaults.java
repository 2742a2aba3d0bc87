package app.payment;

import app.api.CurrencyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The payment settings a top-up falls back on: the currency it pays in and the payment methods
 * the app knows.
 */
public final class TopUpDefaults {
    public final Methods methods = new Methods();
    public CurrencyInfo currency;

    /** One known payment method: its type, the currency it pays in, and the method itself. */
    public static final class Entry {
        public final Object type;
        public final CurrencyInfo currency;
        public final Object method;

        public Entry(Object type, CurrencyInfo currency, Object method) {
            this.type = type;
            this.currency = currency;
            this.method = method;
        }
    }

    /** The payment methods the app knows, found by type and currency. */
    public static final class Methods {
        public final List<Entry> entries = new ArrayList<>();

        /** The first method of this type in this currency (by currency code), or null. */
        public Object find(Object type, CurrencyInfo currency) {
            for (Entry entry : entries) {
                if (entry.type == type && sameCurrency(entry.currency, currency)) {
                    return entry.method;
                }
            }
            return null;
        }

        private static boolean sameCurrency(CurrencyInfo a, CurrencyInfo b) {
            return a == b || (a != null && b != null && Objects.equals(a.code, b.code));
        }
    }
}
