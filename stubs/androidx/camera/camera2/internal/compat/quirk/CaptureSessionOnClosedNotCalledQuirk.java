// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk: a marker of the device issue of that name.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirk;

public class CaptureSessionOnClosedNotCalledQuirk implements Quirk {
}
