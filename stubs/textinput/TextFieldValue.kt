// Stand-in for Compose's TextFieldValue (minified as textinput.TextFieldValue): the text of a field
// and its selection, a TextRange packed in a long (start in the high 32 bits, end in the low).
package textinput

class TextFieldValue(@JvmField val annotatedString: AnnotatedString, @JvmField val selection: Long)

/** Stand-in for Compose's AnnotatedString: the plain text (its styles are not kept here). */
class AnnotatedString(@JvmField val text: String)
