// Stand-in for AppCompat's SubMenuBuilder (minified as p.d0_2): a submenu of the parent menu G0, opened from
// its item H0; its root menu is the parent's.
package p

import android.view.MenuItem

class d0_2(@JvmField val G0: l, @JvmField val H0: MenuItem) : l() {
    override fun k(): l = G0.k()
}
