// Stand-in for the Maps SDK's callback of a camera animation.
package animation

interface CameraAnimationCallback
