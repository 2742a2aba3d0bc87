// Stand-in for Play services' IObjectWrapper.Stub: asInterface wraps a binder (null stays null).
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapperStub {
    private ObjectWrapperStub() {
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        if (local instanceof ObjectWrapper) {
            return (ObjectWrapper) local;
        }
        return () -> binder;
    }
}
