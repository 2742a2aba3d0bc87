package app.customer.ui

import app.graphics.Icon

/**
 * The app's images by name: the icon of the app's icon set with that name.
 */
object ImageRegistry : app.icons.IconResolver {
    override fun resolve(name: String): Icon = Icon(name)
}
