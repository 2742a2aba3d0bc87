// Stand-in for CameraX's auto-exposure state of a capture result.
package camera

enum class AeState { UNKNOWN, INACTIVE, SEARCHING, FLASH_REQUIRED, CONVERGED, LOCKED }
