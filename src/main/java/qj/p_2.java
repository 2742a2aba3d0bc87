package qj;

import android.content.SharedPreferences;

import java.util.function.Supplier;

/** The app's settings: a is its preference store, whose b reads stored values by key. */
public final class p_2 {
    /** Reads stored values by key. */
    public static final class PreferenceValues {
        private final Supplier<SharedPreferences> preferences;

        public PreferenceValues(SharedPreferences preferences) {
            this(() -> preferences);
        }

        /** PreferenceValues of preferences looked up when read (a store that is set up later). */
        public PreferenceValues(Supplier<SharedPreferences> preferences) {
            this.preferences = preferences;
        }

        /** The value stored under key, or null when none is. */
        public String a(String key) {
            return preferences.get().getString(key, null);
        }
    }

    /** The preference store: b holds its values. */
    public static final class PreferenceHolder {
        public final PreferenceValues b;

        public PreferenceHolder(PreferenceValues b) {
            this.b = b;
        }
    }

    public final PreferenceHolder a;

    public p_2(SharedPreferences preferences) {
        this.a = new PreferenceHolder(new PreferenceValues(preferences));
    }

    /** Settings over preferences that are looked up when read. */
    public p_2(Supplier<SharedPreferences> preferences) {
        this.a = new PreferenceHolder(new PreferenceValues(preferences));
    }
}
