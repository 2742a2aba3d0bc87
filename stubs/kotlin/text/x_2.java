// Stand-in for Kotlin's JVM string helpers (minified as kotlin.text.x_2); hands on to kotlin.text.StringsKt.
package kotlin.text;

public final class x_2 {
    private x_2() {
    }

    /** The two strings are equal (both null counts as equal). */
    public static boolean A(String a, String b) {
        return StringsKt.equals(a, b, false);
    }

    public static boolean n(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
