// Stand-in for the Maps SDK's CameraUpdate: the remote camera move (a wrapped object) of a kind.
package mapmodel;

import dynamic.ObjectWrapper;

public final class CameraMove {
    public final ObjectWrapper wrapper;
    public final int kind;

    public CameraMove(ObjectWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }
}
