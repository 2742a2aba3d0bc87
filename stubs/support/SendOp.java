// Stand-in for Google Analytics' hit builder check: a pending send operation it does not support.
package support;

import java.util.Iterator;

public final class SendOp {
    private SendOp() {
    }

    public static UnsupportedOperationException unsupported(Iterator<?> pending) {
        return new UnsupportedOperationException("Unsupported pending operation: " + pending.next());
    }
}
