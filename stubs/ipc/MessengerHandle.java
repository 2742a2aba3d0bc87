// Stand-in for Firebase's messenger wrapper of its IPC client (minified in ipc): the service's
// binder as a Messenger, or as the compat messenger when the binder says it is one.
package ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerHandle {
    public static final String COMPAT_DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    public final Messenger messenger;
    public final IBinder compat;

    public MessengerHandle(IBinder binder) throws RemoteException {
        if (COMPAT_DESCRIPTOR.equals(binder.getInterfaceDescriptor())) {
            this.compat = binder;
            this.messenger = null;
        } else {
            this.compat = null;
            this.messenger = new Messenger(binder);
        }
    }
}
