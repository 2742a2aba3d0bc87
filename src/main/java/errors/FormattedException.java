package errors;

import text.MessageFormatter;

/** An error whose message is a pattern filled with arguments ({} placeholders). */
public final class FormattedException extends RuntimeException {
    public FormattedException(String pattern, Object... args) {
        super(MessageFormatter.format(pattern, args));
    }
}
