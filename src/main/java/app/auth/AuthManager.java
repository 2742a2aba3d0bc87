package app.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.SharedPreferences;

import app.api.ProfilesAndCompanies;
import app.model.EntityId;

/**
 * The signed-in account's state: the profiles and companies it has (null until loaded), the
 * profile selected with its cached profile and company, and who listens to its auth events. The
 * selection is kept in the preferences it is given.
 */
public final class AuthManager {
    static final String SELECTED_PROFILE_KEY = "selectedProfileId";
    static final String LAUNCHED_KEY = "launched";

    public final SharedPreferences preferences;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public ProfilesAndCompanies profilesAndCompanies;
    public EntityId selectedProfileId;
    public Object cachedProfile;
    public Object cachedCompany;

    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the app runs for the first time; the launch is recorded, so only the first call says so. */
    public boolean isFirstLaunch() {
        boolean first = !preferences.getBoolean(LAUNCHED_KEY, false);
        if (first) {
            preferences.edit().putBoolean(LAUNCHED_KEY, true).apply();
        }
        return first;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    /** Keeps the selected profile. */
    public void save() {
        preferences.edit().putString(SELECTED_PROFILE_KEY, selectedProfileId == null ? null : selectedProfileId.toString()).apply();
    }
}
