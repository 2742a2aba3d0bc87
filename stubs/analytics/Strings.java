// Stand-in for Tag Manager's message helper (minified as analytics.Strings).
package analytics;

import strings.StringUtil;

public final class Strings {
    private Strings() {
    }

    /** The parts in order, each as String.valueOf gives it. */
    public static String format(Object... parts) {
        return StringUtil.concat(parts);
    }
}
