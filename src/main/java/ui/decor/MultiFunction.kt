/*
 * Bundles unrelated two-argument operations behind one function type, chosen by t when the object
 * is constructed. Each branch casts both arguments to the types it expects, so a mismatched pair
 * throws ClassCastException. The branches cover RecyclerView divider predicates, saving list,
 * scroll and registry state, folding coroutine context elements for thread-local handling,
 * configuring an HttpURLConnection from a request, and comparing notifications.
 */
package ui.decor

import android.service.notification.StatusBarNotification

import app.layout.LayoutDirection
import androidx.recyclerview.widget.RecyclerView

import androidx.compose.foundation.gestures.Orientation
import app.coroutines.ThreadLocalElement
import app.coroutines.ThreadStateHolder
import app.fares.FareGroupHolder
import app.http.HttpMethod
import app.http.WebRequest as HttpRequest
import app.network.HttpTimeouts
import app.view.binding.TransactionHolder
import ui.lazy.ListScrollState
import ui.state.IntStateImpl
import ui.state.RegistryHolder
import ui.state.SaveableRegistry
import ui.state.SaverContext
import ui.state.SaveableStateHolder
import ui.text.ScrollerPosition

import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext

class MultiFunction(val t: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (t) {
            // Divider predicate that allows a line above every row.
            0 -> {
                p1 as RecyclerView.ViewHolder?
                p2 as RecyclerView.ViewHolder
                true
            }
            1 -> {
                val size = p1 as Int
                // Gives size when the direction is not Ltr, since (1 + 1) * size / 2 equals size,
                // and 0 for Ltr, since 1 + -1 is 0. For example, size 10 becomes 10 for Rtl and 0
                // for Ltr.
                Math.round((1 + (if ((p2 as LayoutDirection) != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            2 -> {
                p1 as SaverContext
                val state = p2 as ListScrollState
                // Saves a list's scroll state as [first visible index, scroll offset].
                listOf(
                    (state.scrollPosition.index as IntStateImpl).intValue,
                    (state.scrollPosition.scrollOffset as IntStateImpl).intValue
                )
            }
            3 -> {
                p1 as SaverContext
                val saved = (p2 as SaveableRegistry).performSave()
                // An empty save is returned as null, so nothing is stored for a registry with no
                // values.
                if (saved.isNotEmpty()) saved else null
            }
            4 -> {
                p1 as RecyclerView.ViewHolder?
                val currentViewHolder = p2 as RecyclerView.ViewHolder
                // Allows a divider only above rows whose holder is a TransactionHolder.
                currentViewHolder is TransactionHolder
            }
            5 -> {
                p1 as SaverContext
                val holder = p2 as SaveableStateHolder
                // For each filled slot of the registries table, the registry's current state
                // replaces its entry in savedStates, or removes the key when that state is empty.
                // The result is the whole map, or null if it is empty.
                val savedStates = holder.savedStates
                val registries = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                val lastIndex = metadata.size - 2
                // lastIndex is below 0 when metadata has fewer than two words; then no slot is
                // visited.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata word covers 8 slots; a byte below 0x80 marks a filled slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The count is 8 for each word before lastIndex and 7 for the word at
                            // lastIndex. With metadata size 3, for example, i=0 gives 8 and i=1
                            // gives 7, after which the loop stops.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // Slot j of word i is entry i*8+j in the keys and values
                                    // arrays.
                                    val index = (i shl 3) + j
                                    val key = keys[index]
                                    val saved = (values[index] as RegistryHolder).saveState()
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                // Shifts the next slot's byte into the low 8 bits for the check.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                if (savedStates.isNotEmpty()) savedStates else null
            }
            6 -> {
                p1 as SaverContext
                // Saves the value unchanged.
                p2
            }
            7 -> {
                val result = p1 as Boolean
                p2 as CoroutineContext.Element
                // Passes the accumulator through and ignores the element.
                result
            }
            // Branches 8 and 9 both add the element to the context.
            8 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            9 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            10 -> {
                p1 as SaverContext
                val position = p2 as ScrollerPosition
                // Saves a scroller as [offset, true if vertical].
                listOf(position.offset.currentValue, position.orientation.value == Orientation.Vertical)
            }
            11 -> {
                val count = p1 as Int
                p2 as CoroutineContext.Element
                // Counts the elements folded over by adding 1 per element.
                count + 1
            }
            12 -> {
                val connection = p1 as HttpURLConnection
                val request = p2 as HttpRequest
                // Timeouts, caching, method and headers are all set before the body is written,
                // because an HttpURLConnection cannot take new request properties once its output
                // stream is open.
                connection.connectTimeout = HttpTimeouts.CONNECT_TIMEOUT
                connection.readTimeout = HttpTimeouts.READ_TIMEOUT
                connection.useCaches = request.useCaches()
                connection.requestMethod = request.method().methodName
                for ((key, value) in request.headers()) {
                    connection.setRequestProperty(key, value)
                }
                // Only POST sends a body. Body headers are set after the request headers, so a
                // shared key takes the body header's value, and use closes the stream even if
                // writeBody throws.
                if (HttpMethod.POST == request.method()) {
                    connection.doOutput = true
                    val bodyHeaders = request.bodyHeaders()
                    if (bodyHeaders != null) {
                        for ((key, value) in bodyHeaders) {
                            connection.setRequestProperty(key, value)
                        }
                    }
                    connection.outputStream.use { request.writeBody(it) }
                }
                Unit
            }
            13 -> {
                val element = p2 as CoroutineContext.Element
                if (element is ThreadLocalElement) {
                    // Non-thread-local elements pass the accumulator through. Folded from 0, a
                    // single ThreadLocalElement yields that element. A second one sees a non-Int
                    // accumulator, treats it as 1 and yields 2; a third yields 3.
                    val count = (p1 as? Int) ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            14 -> {
                val found = p1 as ThreadLocalElement?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadLocalElement met and ignores later ones.
                found ?: (element as? ThreadLocalElement)
            }
            15 -> {
                val state = p1 as ThreadStateHolder
                val element = p2 as CoroutineContext.Element
                if (element is ThreadLocalElement) {
                    // Each ThreadLocalElement is switched to state.context, and its previous value
                    // and the element itself are stored at the same index. Those paired slots keep
                    // old values matched with their elements.
                    val oldValue = element.updateContext(state.context)
                    val index = state.index
                    state.values[index] = oldValue
                    state.index = index + 1
                    state.elements[index] = element
                }
                state
            }
            16 -> {
                val previousViewHolder = p1 as RecyclerView.ViewHolder?
                val currentViewHolder = p2 as RecyclerView.ViewHolder
                // Allows a line only when neither the previous nor the current row is a
                // FareGroupHolder.
                previousViewHolder !is FareGroupHolder && currentViewHolder !is FareGroupHolder
            }
            else -> {
                // Compares the second notification's post time with the first's, so sorting with
                // this places the newest notification first.
                val notification = p1 as StatusBarNotification
                (p2 as StatusBarNotification).postTime.compareTo(notification.postTime)
            }
        }
    }
}
