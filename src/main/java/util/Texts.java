package util;

import strings.StringUtil;

/** Text checks of the screens and presenters; see {@link Strings} and {@link StringUtil}. */
public final class Texts extends StringUtil {
    private static volatile CommonScreenTexts current;

    private Texts() {
    }

    /** The texts of the app's current language; null until the app sets them. */
    public static CommonScreenTexts current() {
        return current;
    }

    public static void setCurrent(CommonScreenTexts texts) {
        current = texts;
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean isValid(String text) {
        return Strings.hasText(text);
    }

    public static boolean isPresent(String text) {
        return Strings.hasText(text);
    }

    public static boolean hasText(String text) {
        return Strings.hasText(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return Strings.isNotEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        return Strings.isBlank(text);
    }

    /** A key made of a prefix and an id, such as "rate_driver_42". */
    public static String composeKey(String prefix, String id) {
        return prefix + "_" + id;
    }
}
