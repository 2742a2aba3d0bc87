// Stand-in for Compose's DeleteSurroundingTextCommand: delete so many characters before and after
// the selection.
package app.input

data class DeleteSurroundingEdit(@JvmField val lengthBeforeCursor: Int, @JvmField val lengthAfterCursor: Int)
