// Stand-in for Compose UI's PointerEvent (minified as m3.m): the pointer changes of one event.
package m3;

import java.util.Collections;
import java.util.List;

public final class m {
    public final List<Object> a;

    public m(List<Object> changes) {
        this.a = changes;
    }

    public m() {
        this(Collections.emptyList());
    }
}
