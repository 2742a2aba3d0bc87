package stateproviders

import android.os.Bundle

/**
 * Gives the state to keep under its key when its owner saves.
 */
fun interface StateProvider {
    fun saveState(): Bundle
}
