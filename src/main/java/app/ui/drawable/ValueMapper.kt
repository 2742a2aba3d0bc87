/*
 * Maps one input to one result, with the branch chosen by a selector fixed at construction. The
 * branches read theme colours, configure JSON options in place, and build a state registry.
 * Several build text-deletion edits from a packed selection. Others make a scroller position,
 * notify snapshot observers under a lock, list text-processing activities, or read a system
 * property. Many selectors simply return Unit.
 */
package app.ui.drawable

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.compose.foundation.gestures.Orientation
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import coroutineimpl.ExecutorDispatcher
import app.input.DeleteSurroundingEdit
import app.json.JsonOptions
import app.saveable.StateRegistry
import app.snapshot.Snapshots
import app.style.Themes
import app.text.TextSelectionState
import ui.text.ScrollerPosition as StopType
import app.ui3.TextBreaks
import app.wrap.Wrapped

import kotlin.coroutines.CoroutineContext
import kotlin.Function1

class ValueMapper(@JvmField val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> Themes.provider.of(value as Context).colors().colorAt(2)
        1 -> Themes.provider.of(value as Context).appearance()
        2 -> {
            // Mutates the options passed in and returns Unit, so this branch acts as a
            // configuration block.
            val options = value as JsonOptions
            options.explicitNulls = true
            options.ignoreUnknownKeys = true
            options.encodeDefaults = true
            Unit
        }
        3 -> StateRegistry(value as Map<String, *>)
        4 -> value
        5 -> (value as Wrapped).content
        // The cast to Element throws for other inputs, while as? yields null when the element is
        // not of the requested dispatcher type.
        6 -> (value as CoroutineContext.Element) as? Dispatcher
        7 -> (value as CoroutineContext.Element) as? ExecutorDispatcher
        // Selectors 8 to 11, 20 and 22 to 27 ignore the input and return Unit.
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> value.let {
            val state = it as TextSelectionState
            val text = state.annotatedText.text
            // The cursor offset is held in the low 32 bits of the packed selection
            val cursor = (state.selection and 0xffffffffL).toInt()
            // A cursor at 0 leaves nothing to delete, so the branch returns null. For text "ab"
            // with the cursor at 2 and no emoji found, the offset is 1 and the edit is (1, 0). A
            // surrogate pair before the cursor moves the offset back two chars.
            val offset: Int = if (cursor <= 0) {
                -1
            } else {
                val emoji = TextBreaks.emojiSupport()
                // The code-point step is used when emoji support is absent or finds no emoji
                // start.
                val used = emoji?.emojiStart(text, cursor - 1) ?: -1
                if (used < 0) {
                    if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                } else {
                    used
                }
            }
            if (offset != -1) {
                val diff = (state.selection and 0xffffffffL).toInt() - offset
                DeleteSurroundingEdit(diff, 0)
            } else {
                null
            }
        }
        13 -> value.let {
            val state = it as TextSelectionState
            val text = state.annotatedText.text
            val cursor = (state.selection and 0xffffffffL).toInt()
            // A result of -1 means no following break, so no edit is made. Cursor 3 with a break
            // at 5 gives DeleteSurroundingEdit(0, 2).
            val offset: Int = TextBreaks.followingBreak(cursor, text)
            if (offset != -1) {
                val diff = offset - (state.selection and 0xffffffffL).toInt()
                DeleteSurroundingEdit(0, diff)
            } else {
                null
            }
        }
        14 -> value.let {
            val state = it as TextSelectionState
            // Selectors 14 and 16 delete backwards to the found offset, and 15 and 17 delete
            // forwards. For example, cursor 10 with a preceding word at 6 gives (4, 0), and a null
            // offset gives null.
            val b = state.precedingWordOffset()
            if (b != null) {
                val value = b.toInt()
                val cursor = (state.selection and 0xffffffffL).toInt()
                DeleteSurroundingEdit(cursor - value, 0)
            } else {
                null
            }
        }
        15 -> value.let {
            val state = it as TextSelectionState
            val c = state.nextWordOffset()
            if (c != null) {
                val value = c.toInt()
                val cursor = (state.selection and 0xffffffffL).toInt()
                DeleteSurroundingEdit(0, value - cursor)
            } else {
                null
            }
        }
        16 -> value.let {
            val state = it as TextSelectionState
            val offset = state.lineStartOffset()
            if (offset != null) {
                val value = offset.toInt()
                val cursor = (state.selection and 0xffffffffL).toInt()
                DeleteSurroundingEdit(cursor - value, 0)
            } else {
                null
            }
        }
        17 -> value.let {
            val state = it as TextSelectionState
            val b = state.lineEndOffset()
            if (b != null) {
                val value = b.toInt()
                val cursor = (state.selection and 0xffffffffL).toInt()
                DeleteSurroundingEdit(0, value - cursor)
            } else {
                null
            }
        }
        18 -> {
            val list = value as List<*>
            // Expects a list whose index 0 is a Float and index 1 a Boolean, where true selects
            // the vertical orientation.
            StopType(
                if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                list[0] as Float,
            )
        }
        19 -> {
            // Passes the value to every registered observer while holding the lock
            synchronized(Snapshots.lock) {
                // If an observer throws, the remaining observers are skipped and the exception
                // leaves the synchronized block, which releases the lock.
                val observers = Snapshots.observers as List<*>
                for (index in 0 until observers.size) {
                    (observers[index] as (Any?) -> Unit).invoke(value)
                }
            }
            Unit
        }
        20 -> Unit
        21 -> {
            // Own activities, plus exported ones of other apps whose permission is granted
            val cont = value as Context
            // The flags value 0 applies no extra query filtering. The result is the filtered list
            // of ResolveInfo, and it is empty when nothing qualifies.
            cont.packageManager
                .queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0,
                )
                .filter { resInfo ->
                    cont.packageName == resInfo.activityInfo.packageName ||
                            (resInfo.activityInfo.exported &&
                                    (resInfo.activityInfo.permission == null ||
                                            cont.checkSelfPermission(resInfo.activityInfo.permission) ==
                                            PackageManager.PERMISSION_GRANTED))
                }
        }
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> Unit
        // A null input throws here. Selectors above 28 or below 0 instead read the system property
        // named by the input, falling back to an empty string when it is unset.
        28 -> value!!.toString()
        else -> System.getProperty(value as String) ?: ""
    }
}
