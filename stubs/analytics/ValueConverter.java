// Stand-in for Tag Manager's referrer reader (minified as analytics.ValueConverter): a component of
// an install referrer's query text; the whole text when no component is asked for.
package analytics;

import android.net.Uri;

public final class ValueConverter {
    private ValueConverter() {
    }

    /** The value of the named query parameter in the text; null when it has none. */
    public static String convert(String referrer, String component) {
        if (component == null) {
            return referrer;
        }
        return Uri.parse("http://hostname/?" + referrer).getQueryParameter(component);
    }
}
