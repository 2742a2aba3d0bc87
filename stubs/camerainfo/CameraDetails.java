// Stand-in for CameraX's CameraInfo (minified as camerainfo.CameraDetails): what a camera is.
package camerainfo;

public interface CameraDetails {
}
