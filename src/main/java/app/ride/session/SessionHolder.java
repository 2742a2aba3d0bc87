package app.ride.session;

import app.session.SessionProvider;
import app.text.TextResources;

import format.Formatters;

import java.util.Map;

import reactive.ReleaseHandle;

import services.ServiceLocator;

import sessiondata.SessionData;

import strings.SessionStrings;

/**
 * What the screens of one session share: the server session, the texts and formats of its
 * screens, the vehicle and region it books in, and the state its streams keep.
 */
public class SessionHolder {
    /** The server session. */
    public SessionProvider provider;
    /** A value a flow keeps with the session. */
    public Object value;
    /** The job that the session's coroutines run under. */
    public Object job;
    /** Resources held for the session; released when it ends. */
    public Map<Object, ReleaseHandle> entries;
    /** Where the session's updates are emitted. */
    public Object events;
    /** Where the chat's message bodies are emitted. */
    public Object chatBodies;
    /** The region the session books in. */
    public SessionRegion region;

    public SessionData sessionData;
    public SessionStrings strings;
    public SessionTexts texts;
    public ServiceLocator services;
    public TextResources.Formatter formatter;
    public Formatters formatters;
    public Object vehicle;
    /** The number formats of the session's locale. */
    public NumberFormats numberFormats = new NumberFormats(java.util.Locale.getDefault());
    /** The date formats of the session's locale. */
    public formatting.DateFormats dateFormats = new formatting.DateFormats(java.util.Locale.getDefault());
    /** The formats that the session's prices are written with. */
    public formatting.DisplayFormats priceFormats;
    /** The texts the session's screens share. */
    public CommonStrings commonStrings;

    /** The session's kept settings, once set. */
    public storage.Storage storage;
    /** The session's payment events and its account's transitions (signed in, out, ...), as they come. */
    public final y70.h_2<Object> paymentEvents = new y70.h_2<>();
    public final y70.h_2<Object> accountTransitions = new y70.h_2<>();

    public SessionHolder() {
    }

    public SessionHolder(SessionProvider provider) {
        this.provider = provider;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    public NumberFormats numberFormats() {
        return numberFormats;
    }

    public formatting.DateFormats dateFormats() {
        return dateFormats;
    }

    /** How the session writes amounts (a fee, a price). */
    public formatting.AmountFormatter amountFormatter() {
        return formatting.AmountFormatter.DEFAULT;
    }

    public formatting.DisplayFormats priceFormats() {
        return priceFormats;
    }

    public CommonStrings commonStrings() {
        return commonStrings;
    }

    public SessionStrings strings() {
        return strings;
    }

    public SessionTexts texts() {
        return texts;
    }

    /** The app's component that the session's screens are provided from, once set. */
    public app.di.AppComponent component;

    public app.di.AppComponent component() {
        return component;
    }

    public ServiceLocator services() {
        return services;
    }

    public TextResources.Formatter formatter() {
        return formatter;
    }

    public Formatters formatters() {
        return formatters;
    }

    /** The date and time formats that the trip's fare and times are shown in. */
    public Formatters getFare() {
        return formatters;
    }

    /** The vehicle type the session books. */
    @SuppressWarnings("unchecked")
    public <T> T getVehicle() {
        return (T) vehicle;
    }

    /** The region, whose currency the session's amounts are in. */
    public SessionRegion getLocation() {
        return region;
    }
}
