// Stand-in for Compose's TextStyle (minified as app.text.TextStyle); callers only hold and pass it.
package app.text

class TextStyle
