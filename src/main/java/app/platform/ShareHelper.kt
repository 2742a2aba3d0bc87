package app.platform

import android.content.Context

/**
 * What a screen shares texts with: the application context that share intents are started from.
 */
class ShareHelper(@JvmField val context: Context)
