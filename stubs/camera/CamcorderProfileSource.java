// Stand-in for CameraX's camcorder profile helper: whether a camera has a profile of a quality, and
// that profile.
package camera;

import android.media.CamcorderProfile;

public interface CamcorderProfileSource {
    boolean hasCamcorderProfile(int cameraId, int quality);

    CamcorderProfile getCamcorderProfile(int cameraId, int quality);
}
