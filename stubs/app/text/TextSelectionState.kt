// Stand-in for Compose's text field state as its editing commands read it: the text, the selection
// packed as (start shl 32 or end; the cursor is the low half) and the word and line boundaries
// around the cursor (null where there is none).
package app.text

import java.text.BreakIterator

class TextSelectionState(@JvmField val annotatedText: AnnotatedText, @JvmField val selection: Long) {

    class AnnotatedText(@JvmField val text: String)

    private val cursor: Int get() = (selection and 0xffffffffL).toInt()

    /** The start of the word before the cursor. */
    fun precedingWordOffset(): Int? {
        val words = BreakIterator.getWordInstance().apply { setText(annotatedText.text) }
        val offset = words.preceding(cursor.coerceIn(0, annotatedText.text.length))
        return if (offset == BreakIterator.DONE) null else offset
    }

    /** The end of the word after the cursor. */
    fun nextWordOffset(): Int? {
        val words = BreakIterator.getWordInstance().apply { setText(annotatedText.text) }
        val offset = words.following(cursor.coerceIn(0, annotatedText.text.length))
        return if (offset == BreakIterator.DONE) null else offset
    }

    /** The start of the cursor's line. */
    fun lineStartOffset(): Int? = annotatedText.text.lastIndexOf('\n', cursor - 1) + 1

    /** The end of the cursor's line. */
    fun lineEndOffset(): Int? = annotatedText.text.indexOf('\n', cursor).let { if (it < 0) annotatedText.text.length else it }
}
