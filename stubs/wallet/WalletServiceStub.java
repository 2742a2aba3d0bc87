// Stand-in for Google Pay's service proxy: the binder calls are sent to.
package wallet;

import android.os.IBinder;

public final class WalletServiceStub {
    public final IBinder remote;

    public WalletServiceStub(IBinder remote) {
        this.remote = remote;
    }
}
