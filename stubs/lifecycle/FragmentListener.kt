// Stand-in for androidx's fragment attach listener: told when a fragment is attached to its host.
package lifecycle

import androidx.fragment.app.c0_2

interface FragmentListener {
    fun onAttach(fragment: c0_2)
}
