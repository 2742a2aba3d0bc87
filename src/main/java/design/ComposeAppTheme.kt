package design

import app.compose.Composer

/**
 * The app's Compose theme: its content composed in the app's colours and type (the theme's values
 * come from the design resources; nothing is provided on top of them here).
 */
object ComposeAppTheme {
    @JvmStatic
    fun wrap(content: Any?, composer: Composer) {
        composer.startReplaceGroup(0)
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.endGroup()
    }
}
