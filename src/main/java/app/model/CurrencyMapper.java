package app.model;

/** Maps a currency code, as a message carries it, to its Currency. */
public final class CurrencyMapper {
    private CurrencyMapper() {
    }

    public static Currency toCurrency(String code) {
        return Currency.of(code);
    }
}
