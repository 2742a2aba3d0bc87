package overscroll

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the overscroll config (none by default). */
object OverscrollLocals {
    @JvmField
    val CONFIG: ProvidableCompositionLocal<OverscrollConfig?> = staticCompositionLocalOf { null }
}
