// Stand-in for Kotlin's string helpers (minified as kotlin.text.b0_2); hands on to kotlin.text.StringsKt.
package kotlin.text;

public final class b0_2 {
    private b0_2() {
    }

    public static String y(int count, String text) {
        return StringsKt.take(text, count);
    }
}
