// Stand-in for CameraX's ImageInfo (minified as app.dispatch8.FrameInfo): what is known of a frame.
package app.dispatch8;

public interface FrameInfo {
}
