// Stand-in for the design system's widgets being on screen (composition.ShownWidgets): without a
// Compose runtime nothing is drawn, so each shown widget keeps what it shows and does by its test
// tag (or testTag argument), for the host and tests to read and act on.
package composition

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagElement

object ShownWidgets {
    @JvmField
    val byTag = LinkedHashMap<String, Map<String, Any?>>()

    /** The test tag that the modifier carries, or null. */
    @JvmStatic
    fun tagOf(modifier: Modifier): String? =
        modifier.foldIn(null as String?) { tag, element -> (element as? TestTagElement)?.tag ?: tag }

    /** Keeps the widget's values under its tag; a widget without a tag is not kept. */
    @JvmStatic
    fun show(tag: String?, vararg values: Pair<String, Any?>) {
        if (tag != null) {
            byTag[tag] = mapOf(*values)
        }
    }
}
