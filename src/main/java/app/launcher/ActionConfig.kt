package app.launcher

import android.content.Intent

/**
 * Starts an activity for the given intent; the SMS consent screen goes through it.
 */
interface ActionConfig {
    fun launch(intent: Intent)
}
