package app.descriptors

import kotlinx.serialization.descriptors.SerialKind

/**
 * The kinds of serial descriptor that are told apart.
 */
object SerialKinds {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
