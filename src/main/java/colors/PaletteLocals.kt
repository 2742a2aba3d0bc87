package colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The palette handed down the composed screens; where none is provided, the light one. */
object PaletteLocals {
    @JvmField
    val palette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf {
        Palette(
            dark = false,
            contentDark = 0xFFFFFFFFL,
            contentLight = 0xFF000000L,
            disabledDark = 0x61FFFFFFL,
            disabledLight = 0x61000000L,
            cursor = 0xFF000000L,
        )
    }
}
