package fade

import android.view.View

/**
 * A panel whose view fades in and out with an animator.
 */
class FadeablePanel(@JvmField val view: View)
