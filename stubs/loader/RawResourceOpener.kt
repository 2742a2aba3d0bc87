// Stand-in for Glide's DirectResourceLoader.ResourceOpener: opens a raw resource as the data class it
// gives, and closes what it opened.
package loader

import android.content.res.Resources
import java.io.IOException

interface RawResourceOpener {
    fun getDataClass(): Class<*>

    @Throws(IOException::class)
    fun close2(data: Any)

    fun openResource(id: Int, currentTheme: Resources.Theme?, resources: Resources): Any
}
