// Stand-in for Play services' GmsClient (minified as tb.e_2): n gives the connected service. No
// Play services process is bound from this app, so there is never one to give.
package tb;

import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class e_2 {
    public IInterface n() throws RemoteException {
        throw new DeadObjectException("Not connected to Google Play services");
    }
}
