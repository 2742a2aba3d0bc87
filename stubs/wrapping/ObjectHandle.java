// Stand-in for Play services' ObjectWrapper (minified as wrapping.ObjectHandle): a binder that
// carries an object across a binder call within this process.
package wrapping;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectHandle extends Binder implements IInterface {
    public final Object wrapped;

    public ObjectHandle(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The handle that the binder is, or null for none. */
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof ObjectHandle) {
            return (ObjectHandle) binder;
        }
        throw new IllegalArgumentException("The binder is not an object handle of this process");
    }

    /** The object that a handle carries. */
    public static Object unwrap(IInterface handle) {
        if (handle instanceof ObjectHandle) {
            return ((ObjectHandle) handle).wrapped;
        }
        throw new IllegalArgumentException("Not an object handle: " + handle);
    }
}
