// Stand-in for Play services' IObjectWrapper stub (minified as dc.d_2): e0 wraps a binder from a
// reply, null for none.
package dc;

import android.os.IBinder;

public final class d_2 {
    public final IBinder binder;

    private d_2(IBinder binder) {
        this.binder = binder;
    }

    public static d_2 e0(IBinder binder) {
        return binder == null ? null : new d_2(binder);
    }
}
