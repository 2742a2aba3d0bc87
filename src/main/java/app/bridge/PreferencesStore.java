package app.bridge;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContainer;

public final class PreferencesStore {
    public final AppContainer appHolder;

    public PreferencesStore(AppContainer appContainer) {
        this.appHolder = appContainer;
    }

    /**
     * Stores the flag under key str. apply() updates memory
     * immediately but writes to disk in the background.
     */
    public void saveFlag(String str, boolean z2) {
        AppContainer container = this.appHolder;
        // Called before the container's context is read.
        container.ensureActive();
        SharedPreferences.Editor edit = ((Application) container.context)
                .getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).edit();
        edit.putBoolean(str, z2);
        edit.apply();
    }
}
