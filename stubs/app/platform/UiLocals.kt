// Stand-in for Compose UI's platform composition locals (LocalDensity, LocalFontFamilyResolver,
// LocalLayoutDirection) with their defaults: density and font scale 1, a font resolver that
// resolves nothing itself, left to right.
package app.platform

import androidx.compose.runtime.staticCompositionLocalOf
import app.fonts.FontResolver
import app.layout.Density
import app.layout.LayoutDirection

object UiLocals {
    @JvmField
    val density = staticCompositionLocalOf<Density> {
        object : Density {
            override fun density(): Float = 1f

            override fun fontScale(): Float = 1f
        }
    }

    @JvmField
    val fontResolver = staticCompositionLocalOf<FontResolver> { object : FontResolver {} }

    @JvmField
    val layoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }
}
