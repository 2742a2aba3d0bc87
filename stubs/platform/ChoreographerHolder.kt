// Stand-in for Compose's Android frame clock (minified as platform.ChoreographerHolder): the
// choreographer that frame callbacks are posted to.
package platform

import android.view.Choreographer

class ChoreographerHolder(@JvmField val choreographer: Choreographer)
