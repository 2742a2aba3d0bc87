// Stand-in for CameraX's Camera2 interop options (minified as interop.CaptureOptions): the option key for a capture request key.
package interop;

import android.hardware.camera2.CaptureRequest;

import app.imaging.OptionKey;

public final class CaptureOptions {
    private CaptureOptions() {
    }

    public static OptionKey keyFor(CaptureRequest.Key<?> key) {
        return OptionKey.create("camera2.captureRequest.option." + key.getName(), Object.class);
    }
}
