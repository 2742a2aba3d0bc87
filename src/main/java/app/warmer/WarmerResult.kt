package app.warmer

import java.io.Serializable

/**
 * The outcome of warming up the passive challenge: done, or the error that stopped it.
 */
class WarmerResult(@JvmField val error: Throwable?) : Serializable
