package loggers

import android.content.Context

/** A logger bound to the app's [context]; [tag] names its entries, null for the default name. */
class LoggerImpl(@JvmField val context: Context, @JvmField val tag: String?)
