// Stand-in for androidx Preference: a keyed setting with a title and summary.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class Preference {
    private final Context context;
    private String key;
    private CharSequence title;
    private CharSequence summary;

    public Preference(Context context) {
        this(context, null);
    }

    /**
     * Ignores attrs, while androidx reads key, title and summary from them.
     */
    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }
}
