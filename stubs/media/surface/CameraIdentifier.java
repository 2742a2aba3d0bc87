// Stand-in for CameraX's camera identifier (minified as media.surface.CameraIdentifier): the id of one camera.
package media.surface;

/**
 * Identifies one camera by its id; two identifiers of the same id are equal.
 */
public final class CameraIdentifier {
    public final String cameraId;

    public CameraIdentifier(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CameraIdentifier && cameraId.equals(((CameraIdentifier) obj).cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + cameraId + "}";
    }
}
