/*
 * Gathers text into one StringBuilder: each append method adds the value's string form to it and
 * returns this writer, so calls can be chained.
 */
package text;

/** Collects the text form of messages. */
public class TextWriter {
    public final StringBuilder builder = new StringBuilder();
    /** The same builder, under the names some messages use. */
    public final StringBuilder buffer = builder;
    /**
     * This is the same builder, not a separate separator text, so appending to it writes into the
     * collected text.
     */
    public final StringBuilder separator = builder;

    public TextWriter append(Object value) {
        builder.append(value);
        return this;
    }

    public TextWriter appendChar(char value) {
        builder.append(value);
        return this;
    }

    public TextWriter write(Object value) {
        return append(value);
    }

    public TextWriter appendValue(Object value) {
        return append(value);
    }

    public TextWriter appendObject(Object value) {
        return append(value);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
