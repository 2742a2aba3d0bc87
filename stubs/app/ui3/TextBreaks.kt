// Stand-in for Compose's text break helpers: the character break after an offset and the emoji
// support of the platform (none here: emoji2 is not present).
package app.ui3

import java.text.BreakIterator

object TextBreaks {
    interface EmojiSupport {
        fun emojiStart(text: CharSequence, offset: Int): Int?
    }

    @JvmStatic
    fun emojiSupport(): EmojiSupport? = null

    /** The next character break after offset, or -1 at the end of the text. */
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int {
        val characters = BreakIterator.getCharacterInstance().apply { setText(text) }
        val next = characters.following(offset.coerceIn(0, text.length))
        return if (next == BreakIterator.DONE) -1 else next
    }
}
