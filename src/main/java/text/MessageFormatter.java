package text;

/** Fills a message's {} placeholders with the arguments, in order (as log formatters do). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Each {} takes the next argument; placeholders past the last argument stay as they are. */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(pattern, from, at).append(arg);
            from = at + 2;
        }
        return text.append(pattern.substring(from)).toString();
    }
}
