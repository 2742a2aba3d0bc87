package storage;

import android.content.SharedPreferences;

import java.util.Map;

/** A store's preferences as they are written: its editor and the change subjects of its watched keys. */
public final class PreferenceStorage {
    public final SharedPreferences.Editor editor;
    public final Map<String, Object> subjects;

    public PreferenceStorage(SharedPreferences.Editor editor, Map<String, Object> subjects) {
        this.editor = editor;
        this.subjects = subjects;
    }
}
