// Stand-in for the suspending callback a Compose gesture reports its end velocity to (onDragStopped
// and kin): scope, velocity offset and continuation, as compiled suspend lambdas take them.
package callbacks

interface VelocityCallback {
    fun onVelocity(scope: Any?, offset: Any?, continuation: Any?): Any?
}
