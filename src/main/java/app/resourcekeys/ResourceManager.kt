package app.resourcekeys

import android.content.res.Resources

/** Gives the app's resources by name. */
class ResourceManager(@JvmField val resources: Resources, @JvmField val packageName: String) {
    fun idOf(name: String, type: String): Int = resources.getIdentifier(name, type, packageName)
}
