// Stand-in for CameraX's camera device state callback (minified as camera.CameraCallback): told
// how the camera device it is attached to opens, closes and fails.
package camera

interface CameraCallback
