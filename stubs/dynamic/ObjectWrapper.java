// Stand-in for Play services' IObjectWrapper: an object handed across a binder.
package dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
