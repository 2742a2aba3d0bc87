package app.writer;

import text.TextWriter;

/**
 * Something that writes its text form to a writer.
 */
public interface Writable {

    void write(TextWriter writer);
}
