package app.holder;

import app.text.TripTexts;

/** A reference to the server session, with the trip texts of the session's profile. */
public final class SessionRef {
    /** The server session (a SessionProvider). */
    public final Object provider;
    public final TripTexts texts;

    public SessionRef(Object provider, TripTexts texts) {
        this.provider = provider;
        this.texts = texts;
    }

    /** The date and time formats that the trip's fare and times are shown in: the device locale's. */
    public format.Formatters getFare() {
        return new format.Formatters(java.util.Locale.getDefault());
    }

    /** The trip texts for the profile; the session's own when profile is null. */
    public TripTexts resolveProfile(Object profile) {
        return texts;
    }
}
