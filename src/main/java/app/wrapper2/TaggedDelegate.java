package app.wrapper2;

/**
 * An object handed around together with the kind of job it serves; the caller that made it casts
 * {@link #delegate} back to the type its kind stands for. As the login flow (kind 18) it is also
 * the card screens' settings holder: payments run live until test mode is set.
 */
public final class TaggedDelegate extends settings.TaggedDelegateHolder {
    public final Object delegate;
    public final int kind;
    /** For a scheduler factory (kind 30): the config it schedules by, and the HTTP clients it uses. */
    public Object config;
    public Object clients;
    /** For remote-config values: the config core whose update listeners hear of new values. */
    public Object core;
    /** The same wrapped object, under the name the gateway's callers read. */
    public final Object target;
    /** The same wrapped object, under the name the ride screens read. */
    public final Object value;
    /** The same wrapped object, under the name the trip payment screen reads (its profile store). */
    public final Object profileStore;

    public TaggedDelegate(Object delegate, int kind) {
        super(new settings.TaggedDelegateHolder.Settings(false));
        this.delegate = delegate;
        this.kind = kind;
        this.target = delegate;
        this.value = delegate;
        this.profileStore = delegate;
    }

    /** A scheduler factory (kind 30): the API client, with its config and its HTTP clients. */
    public TaggedDelegate(Object client, Object config, Object clients) {
        this(client, 30);
        this.config = config;
        this.clients = clients;
    }

    /** The settings of the profile the delegate wraps (a profile store): its passenger's properties; null for anything else. */
    public Object getSettings() {
        if (delegate instanceof app.profile.ProfileStore) {
            return ((app.profile.ProfileStore) delegate).state.session.user.properties;
        }
        return null;
    }

    /** The passenger of the profile the delegate wraps, as the trip screens read it: its settings. */
    public Object passenger() {
        return getSettings();
    }

    /** Adds a parameter to the wrapped parameters (a Bundle or a map). */
    @SuppressWarnings("unchecked")
    public void addParam(String key, String value) {
        if (delegate instanceof android.os.Bundle) {
            ((android.os.Bundle) delegate).putString(key, value);
        } else if (delegate instanceof java.util.Map) {
            ((java.util.Map<String, Object>) delegate).put(key, value);
        }
    }

    /**
     * The values the delegate holds, by key: a map as it is, shared preferences' entries, or none.
     */
    @SuppressWarnings("unchecked")
    public java.util.Map<String, ?> getAll() {
        if (delegate instanceof java.util.Map) {
            return (java.util.Map<String, ?>) delegate;
        }
        if (delegate instanceof android.content.SharedPreferences) {
            return ((android.content.SharedPreferences) delegate).getAll();
        }
        return java.util.Collections.emptyMap();
    }

    /** The minimum fetch interval, in seconds, among the values; 0 where none is kept. */
    public long getInterval() {
        Object interval = getAll().get("minimum_fetch_interval_in_seconds");
        return interval instanceof Number ? ((Number) interval).longValue() : 0L;
    }

    /** When the values were last fetched, in milliseconds; 0 where no fetch is kept. */
    public long getLastFetchTime() {
        Object time = getAll().get("last_fetch_time_in_millis");
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }
}
