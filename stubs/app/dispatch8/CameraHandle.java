// Stand-in for CameraX's Camera interface (minified as app.dispatch8.CameraHandle): a bound camera
// that tells what it is.
package app.dispatch8;

import camerainfo.CameraDetails;

public interface CameraHandle {
    CameraDetails getInfo();
}
