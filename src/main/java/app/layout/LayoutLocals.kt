package app.layout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local a layout node reads: the layout it sits in (none by default). */
object LayoutLocals {
    @JvmField
    val KEY: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
