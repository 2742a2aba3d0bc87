/*
 * A PrintStream whose String print and println write into a TextWriter's buffer instead of the
 * wrapped stream, each followed by a newline.
 */
package app.util4;

import text.TextWriter;

import java.io.OutputStream;
import java.io.PrintStream;

public final class LoggingPrintStream extends PrintStream {
  public final TextWriter writer;

  public LoggingPrintStream(OutputStream encoder, TextWriter writer) {
    super(encoder);
    this.writer = writer;
  }

  /**
   * print also ends with a newline, so it behaves exactly like println.
   */
  @Override
  public void print(String value) {
    TextWriter b = this.writer;
    b.buffer.append(value);
    b.append("\n");
  }

  @Override
  public void println(String value) {
    TextWriter b = this.writer;
    b.buffer.append(value);
    b.append("\n");
  }
}
