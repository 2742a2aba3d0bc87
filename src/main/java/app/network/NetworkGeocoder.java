package app.network;

import app.model.AccountKey;
import app.quote.Geocoder;
import app.quote.QuoteSource;

/** Finds the address at a location by asking the server, through the quote source. */
public final class NetworkGeocoder implements Geocoder {
    public final QuoteSource source;

    public NetworkGeocoder(QuoteSource source) {
        this.source = source;
    }

    @Override
    public z60.g_2 resolve(AccountKey location) {
        return z60.g_2.of(source.fetchQuote(location));
    }
}
