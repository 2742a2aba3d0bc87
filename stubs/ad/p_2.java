// Stand-in for Google Maps' RuntimeRemoteException (minified as ad.p_2): a failed call to the maps
// service, unchecked.
package ad;

import android.os.RemoteException;

public final class p_2 extends RuntimeException {
    public final int kind;

    public p_2(int kind, RemoteException cause) {
        super(cause);
        this.kind = kind;
    }
}
