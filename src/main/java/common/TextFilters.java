package common;

/**
 * Filters the characters of typed text.
 */
public final class TextFilters {
    private TextFilters() {
    }

    /** The digits of text, in order; null stays null. "12a34" gives "1234". */
    public static String digitsOnly(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
