// Stand-in for Google Pay's IOwService proxy (minified as uc.g_2): a is the remote binder.
package uc;

import android.os.IBinder;
import android.os.IInterface;

public final class g_2 implements IInterface {
    public final IBinder a;

    public g_2(IBinder remote) {
        this.a = remote;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
