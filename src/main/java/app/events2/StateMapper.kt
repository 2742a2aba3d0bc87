package app.events2

import android.os.Bundle

/** Base of the tagged state mappers: holds the tag its subclass is built with. */
open class StateMapper(@JvmField val tag: Int) {
    companion object {
        /** A Bundle holding the given key/value pairs. */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    }
}
