// Stand-in for Compose's ViewTreeOwners (minified as platform.ViewTreeOwners): the lifecycle owner
// of the view tree that hosts a composition.
package platform

import androidx.lifecycle.b0_2

class ViewTreeOwners(@JvmField val lifecycleOwner: b0_2)
