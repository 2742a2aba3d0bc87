package schedule

import bindings.TextBinding

/**
 * A screen that shows a time: the text it is shown in.
 */
interface AppSource {
    val timeText: TextBinding
}
