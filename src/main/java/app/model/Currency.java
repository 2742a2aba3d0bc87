package app.model;

/** A currency, sent as its ISO 4217 numeric code. */
public final class Currency {
    public final int value;
    public final int code;
    public final String isoCode;

    public static final Currency USD = of("USD");

    private Currency(java.util.Currency currency) {
        this.value = currency.getNumericCode();
        this.code = value;
        this.isoCode = currency.getCurrencyCode();
    }

    /** The currency of the ISO alphabetic code, or null when there is none. */
    public static Currency of(String code) {
        try {
            return code == null ? null : new Currency(java.util.Currency.getInstance(code));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The currency of the ISO numeric code, or null when there is none. */
    public static Currency fromCode(int value) {
        for (java.util.Currency currency : java.util.Currency.getAvailableCurrencies()) {
            if (currency.getNumericCode() == value) {
                return new Currency(currency);
            }
        }
        return null;
    }

    public static Currency fromValue(int value) {
        return fromCode(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Currency && ((Currency) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return isoCode;
    }
}
