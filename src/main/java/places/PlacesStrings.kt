package places

import android.content.res.Resources
import sn.com.senexpat.dakar.passager.R

/** The saved places' texts, read from the app's resources. */
class PlacesStrings(private val resources: Resources) {
    fun savedPlacesTitle(): String = resources.getString(R.string.Texts_SavedPlacesTitle)
}
