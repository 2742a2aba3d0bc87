// Stand-in for androidx SearchView: a search field (SearchAutoComplete; f asks for the keyboard).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final SearchAutoComplete searchText;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new SearchAutoComplete(context);
        addView(searchText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** Whether the keyboard should show once the field can take it. */
        public boolean f;

        public SearchAutoComplete(Context context) {
            this(context, null);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
