// Stand-in for Firebase Remote Config's fetch handler (minified as fi.h_2): g keeps the fetch
// metadata (a: the preferences, b: their lock); b fetches. No config backend answers here, so a
// fetch ends in a failure and the values kept stay.
package fi;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class h_2 {
    /** The preferences the fetch status and time are kept in, with the lock they are written under. */
    public static final class Metadata {
        public final SharedPreferences a;
        public final Object b = new Object();

        public Metadata(SharedPreferences a) {
            this.a = a;
        }
    }

    public final Metadata g;

    public h_2(Metadata g) {
        this.g = g;
    }

    /** Fetches after the given task, with the custom headers; fails: there is no backend to ask. */
    public Task<Object> b(Task<?> after, long minimumIntervalSeconds, Map<String, String> customHeaders) {
        return Tasks.forException(new java.io.IOException("no remote config backend"));
    }
}
