// Stand-in for the Compose graphics locals that the text field overrides: the setting that its
// clear icon's subtree reads.
package graphics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import unit.LocalSetting

object GraphicsLocals {
    @JvmField
    val setting: ProvidableCompositionLocal<LocalSetting> = staticCompositionLocalOf { LocalSetting(0) }
}
