// Stand-in for CameraX's auto-white-balance state of a capture result.
package camera

enum class AwbState { UNKNOWN, INACTIVE, METERING, CONVERGED, LOCKED }
