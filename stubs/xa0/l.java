// Stand-in for CameraX's CameraDeviceCompat (minified as xa0.l), built with a camera device and the
// handler its callbacks run on (b opens the capture sessions); merged with the future callback of a
// capture session's opening (kind 5), which keeps the failure the opening ended with.
package xa0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import futures.FutureCallback;

public final class l implements FutureCallback<Object> {
    public final Object a;
    public final Object b;
    public final int kind;
    /** The failure that the session's opening ended with; null while none. */
    public Throwable failure;

    public l(CameraDevice device, Handler handler) {
        this.a = handler;
        this.kind = 0;
        this.b = (z.l) config -> {
            try {
                device.createCaptureSession(config.a);
            } catch (CameraAccessException e) {
                throw new z.a_2("Cannot open the capture session", e);
            }
        };
    }

    public l(Object session, int kind) {
        this.a = session;
        this.b = null;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        failure = null;
    }

    @Override
    public void onFailure(Throwable t) {
        failure = t;
    }
}
