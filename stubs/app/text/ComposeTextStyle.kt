// Stand-in for Compose's TextStyle (here app.text.ComposeTextStyle): callers hold and pass it, and
// read the font part of its span style.
package app.text

class ComposeTextStyle @JvmOverloads constructor(
    @JvmField val spanStyle: SpanStyle = SpanStyle(null, null, null, null),
    /** The text's colour (packed); 16, Compose's unspecified colour, where none is set. */
    @JvmField val color: Long = 16L,
)
