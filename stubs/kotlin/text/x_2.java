// Stand-in for Kotlin's JVM string helpers (minified as kotlin.text.x_2); hands on to kotlin.text.StringsKt.
package kotlin.text;

public final class x_2 {
    private x_2() {
    }

    public static boolean n(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
