// Stand-in for Play services' binder interface proxy (the base of the minified zc delegates): a call
// writes its arguments to a parcel and transacts on the remote service. With no Play services
// process, nothing is sent: one-way calls drop their parcel and calls with a reply get an empty one.
package zc;

import android.os.Parcel;

public abstract class Delegate {
    public final String descriptor;

    protected Delegate(String descriptor) {
        this.descriptor = descriptor;
    }

    /** A parcel for a call, starting with the interface token. */
    public Parcel d0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** A call with no reply. */
    public void g0(Parcel data, int code) {
        data.recycle();
    }

    /** A call with a reply; the reply is empty here. */
    public Parcel b0(Parcel data, int code) {
        data.recycle();
        return Parcel.obtain();
    }
}
