// Stand-in for in-app messaging's impression timer callback.
package display

interface TimerCallback {
    fun onImpressionTimerFinish()
}
