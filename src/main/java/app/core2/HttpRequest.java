package app.core2;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A request source that screens and services share: what it was built with (logger, delegate,
 * config, loader, settings, body format), the entries it holds by id and the saved places it has
 * loaded, with the stream of their changes. Lookups by id answer from what it holds.
 */
public final class HttpRequest {

    public Object logger;
    public Object delegate;
    public Object config;
    public Object loader;
    public Object changes;
    public Object settings;
    public Object format;
    public SharedPreferences preferences;

    /** Entries held by id. */
    public final Map<Object, Object> entries = new HashMap<>();

    /** The saved places loaded so far. */
    public final ArrayList<Object> places = new ArrayList<>();

    public HttpRequest() {
    }

    /** What it has loaded so far, as one value (the list of them) that its changes then follow. */
    public ArrayList savedPlaces() {
        synchronized (places) {
            ArrayList<Object> loaded = new ArrayList<>();
            loaded.add(new ArrayList<>(places));
            return loaded;
        }
    }

    /** The held entries for ids, as one list (a Flowable of one value). */
    public z60.e_2<List<Object>> fetch(List ids) {
        return z60.e_2.of(io.reactivex.rxjava3.core.Flowable.fromCallable(() -> held(ids)));
    }

    /** The held entries for ids, as one list (a Maybe of one value). */
    public z60.g_2<List<Object>> load(List ids) {
        return z60.g_2.of(io.reactivex.rxjava3.core.Maybe.fromCallable(() -> held(ids)));
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** Parses json through the delegate when it is a function; else json stands as parsed. */
    @SuppressWarnings("unchecked")
    public Object parse(Object json) throws Throwable {
        if (delegate instanceof c70.i_2) {
            return ((c70.i_2<Object, Object>) delegate).apply_2(json);
        }
        return json;
    }

    private List<Object> held(List ids) {
        List<Object> found = new ArrayList<>();
        synchronized (entries) {
            for (Object id : ids) {
                Object entry = entries.get(id);
                if (entry != null) {
                    found.add(entry);
                }
            }
        }
        return found;
    }
}
