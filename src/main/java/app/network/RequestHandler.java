/*
 * Serves quote requests from one of two backends, chosen by which constructor was used. A
 * GeocodingService is asked directly, while a GeocodingClient gets a geocode request for the point
 * built here.
 */
package app.network;

import app.api.GeocodeRequest;
import app.bridge.MessagingCallbacks;
import app.dispatch12.GeocodingService;
import app.model.Fee;
import app.quote.QuoteSource;

import geocoding.GeocodingClient;

import logging.Logger;

import operators.SourceMapper;

import reactive.AsyncResult;

import logging.Logger2;

public final class RequestHandler implements QuoteSource {
    public final int kind;
    public final Object delegate;

    public RequestHandler(GeocodingService geocodingService) {
        this.kind = 0;
        Logger.getLogger(RequestHandler.class);
        this.delegate = geocodingService;
    }

    public RequestHandler(GeocodingClient geocodingClient) {
        this.kind = 1;
        this.delegate = geocodingClient;
    }

    @Override
    public final z60.g_2 fetchQuote(app.model.AccountKey fee) {
        switch (this.kind) {
            case 0:
                return ((GeocodingService) this.delegate).fetchQuote(fee);
            default:
                GeocodingClient client = (GeocodingClient) this.delegate;
                GeocodeRequest geocodeRequest = new GeocodeRequest();
                geocodeRequest.point = fee;
                // The request carries the given point and the locale current in the client's
                // settings at call time. The client's reply is mapped through SourceMapper with
                // MessagingCallbacks(15) and wrapped before being returned as z60.g_2.
                geocodeRequest.locale = client.settings.current().locale();
                return z60.g_2.of(Logger2.wrap(new SourceMapper(client.geocode(geocodeRequest), new MessagingCallbacks(15), 1)));
        }
    }
}
