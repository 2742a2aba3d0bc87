/*
 * Writes GenericType parameters between angle brackets, separated by slashes, as E or a numbered
 * entry with an optional capture suffix.
 */
package app.util4;

import text.TextWriter;
import app.writer.Writable;

import java.util.LinkedList;

public final class SignatureWriter implements Writable {
  public final LinkedList parameters;
  public final GenericType target;

  public SignatureWriter(LinkedList parameters, GenericType target) {
    this.parameters = parameters;
    this.target = target;
  }

  @Override
  public void write(TextWriter writer) {
    StringBuilder b = writer.buffer;
    writer.append("<");
    for(GenericType p : (LinkedList<GenericType>) this.parameters) {
      boolean isSuperType = p.kind != 0;
      if(!isSuperType) {
        writer.append("E");
      } else {
        // Head entries get a sup prefix, and the number is the 1-based index within head or tail.
        // Example: with superCount 2, position 1 gives sup2 and position 3 gives 2.
        if(p.position < p.superCount) {
          writer.append("sup");
        }
        int n = p.position;
        int k = p.superCount;
        b.append(((n < k) ? n : n - k) + 1);
      }
      // The default captureId of -1, and 0, add nothing.
      if(p.captureId > 0) {
        b.append('c');
        b.append(p.captureId);
      }
      // Only the target element itself skips the slash, so a target outside the list leaves a
      // trailing slash.
      if(p != this.target) {
        writer.appendChar('/');
      }
    }
    writer.append(">");
  }
}
