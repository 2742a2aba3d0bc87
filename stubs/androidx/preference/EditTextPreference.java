// Stand-in for androidx EditTextPreference: a preference that holds a text.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    /**
     * Only stores the text, while androidx also persists it.
     */
    public void setText(String text) {
        this.text = text;
    }
}
