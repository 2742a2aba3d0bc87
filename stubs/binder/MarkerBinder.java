// Stand-in for the Maps SDK's marker delegate interface (IMarkerDelegate): the remote side of a map marker.
package binder;

import android.os.IInterface;

public interface MarkerBinder extends IInterface {
}
