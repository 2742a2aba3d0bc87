/*
 * Exposes Emitter.emit as a function value taking emitter, value and continuation.
 */
package app.flow.support

import app.flow.Emitter
import kotlin.coroutines.Continuation

@JvmField
val emit = Emitter<Any?>::emit as Function3<Emitter<Any?>, Any?, Continuation<Unit>, Any?>
