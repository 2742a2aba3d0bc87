/*
 * Identifies a lifecycle camera by the pair of its owner and camera identifier, neither of which
 * may be null. Equality and hashing use both parts.
 */
package app.camera.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import media.surface.CameraIdentifier;

public final class LifecycleCameraKey {
    public final LifecycleOwner lifecycleOwner;
    public final CameraIdentifier cameraId;

    /**
     * Throws NullPointerException naming whichever argument is null, so equals and hashCode can
     * use both fields without checks.
     */
    public LifecycleCameraKey(LifecycleOwner lifecycleOwner, CameraIdentifier cameraId) {
        if (lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }
        this.lifecycleOwner = lifecycleOwner;

        if (cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }
        this.cameraId = cameraId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LifecycleCameraKey) {
            LifecycleCameraKey key = (LifecycleCameraKey) obj;
            return this.lifecycleOwner.equals(key.lifecycleOwner) && this.cameraId.equals(key.cameraId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The arithmetic wraps in int. For example, an owner hash of 0 and a camera hash of 5 give
        // (1000003 × 1000003 wrapped to -721379959) ^ 5 = -721379956.
        return ((this.lifecycleOwner.hashCode() ^ 1000003) * 1000003) ^ this.cameraId.hashCode();
    }

    @Override
    public final String toString() {
        return "Key{lifecycleOwner=" + lifecycleOwner + ", cameraId=" + cameraId + "}";
    }
}
