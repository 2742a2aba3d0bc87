/*
 * Joins two type lists, head first, recording where head ends, plus a position cursor and a
 * capture id that SignatureWriter reads.
 */
package app.util4;

import java.util.ArrayList;
import java.util.List;

public final class GenericType {
  public final ArrayList allTypes;
  public final int superCount;
  public int position;
  public final int kind;
  public int captureId;

  public GenericType(List tail, List head, int kind) {
    this.position = 0;
    this.captureId = -1;
    this.allTypes = new ArrayList<>(head.size() + tail.size());
    // Example: a head of 2 and a tail of 3 give 5 entries, where indices 0 and 1 come from head.
    this.superCount = head.size();
    this.allTypes.addAll(head);
    this.allTypes.addAll(tail);
    this.kind = kind;
  }
}
