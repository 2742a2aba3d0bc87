// Stand-in for CameraX's callback on the AF trigger request of a focus-and-metering run.
package camera

import cameraimpl.CaptureCallback

class TriggerCaptureCallback : CaptureCallback()
