package app.ride;

import android.content.SharedPreferences;

/**
 * The passenger's tips: the session whose account carries the tips, and where the default tip of
 * each account is kept. Each change of a default tip goes out on changes.
 */
public final class TipInteractor {
    public final Object sessionHolder;
    public final SharedPreferences preferences;
    public final y70.h_2 changes = new y70.h_2();

    public TipInteractor(Object sessionHolder, SharedPreferences preferences) {
        this.sessionHolder = sessionHolder;
        this.preferences = preferences;
    }
}
