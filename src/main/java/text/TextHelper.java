package text;

/**
 * Orders of the levels of a guess: a higher level is a better guess.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static int orderOf(int level) {
        return level;
    }
}
