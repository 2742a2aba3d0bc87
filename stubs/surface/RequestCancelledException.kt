// Stand-in for CameraX's exception for a surface request that was cancelled.
package surface

class RequestCancelledException(message: String) : Exception(message)
