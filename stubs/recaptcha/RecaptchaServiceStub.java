// Stand-in for the reCAPTCHA service proxy: sends a one-way call to its binder.
package recaptcha;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RecaptchaServiceStub {
    public final IBinder remote;

    public RecaptchaServiceStub(IBinder remote) {
        this.remote = remote;
    }

    /** Sends the call and recycles the parcel. */
    public void sendOneWay(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
