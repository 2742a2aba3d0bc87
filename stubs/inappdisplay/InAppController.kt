// Stand-in for Firebase In-App Messaging's display (minified as inappdisplay.InAppController): the
// message on show, its dismiss callback and the activity it shows in.
package inappdisplay

import android.app.Activity

class InAppController(@JvmField val display: Display) {
    /** What is on show and how to take it down. */
    class Display {
        @JvmField
        var inAppMessage: Any? = null

        @JvmField
        var dismissCallback: Any? = null

        @JvmField
        var shownIn: Activity? = null

        /** Takes the message's views down from the activity. */
        fun close(activity: Activity?) {
            if (activity != null && activity === shownIn) {
                shownIn = null
            }
        }
    }

    @JvmField
    var activity: Activity? = null
}
