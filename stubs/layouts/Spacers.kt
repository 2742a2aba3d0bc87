// Stand-in for Compose's Spacer (minified as layouts.Spacers): a node taking the space its modifier gives.
package layouts

import androidx.compose.ui.Modifier
import app.compose.Composer
import app.foundation.SpacerLayout

object Spacers {
    @JvmStatic
    fun place(composer: Composer, modifier: Modifier) = SpacerLayout.place(composer, modifier)
}
