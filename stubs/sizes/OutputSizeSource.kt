// Stand-in for CameraX's source of a camera's output sizes.
package sizes

class OutputSizeSource(val kind: Int, val cameraId: String, val flag: Boolean)
