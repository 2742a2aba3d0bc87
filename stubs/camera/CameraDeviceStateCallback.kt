// Stand-in for CameraX's camera device state callback: told
// how the camera device it is attached to opens, closes and fails.
package camera

interface CameraDeviceStateCallback
