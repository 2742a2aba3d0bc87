// Stand-in for Compose's SolidColor brush: paints with one colour (here the text field's cursor).
package brush

class ColorBrush(@JvmField val color: Any?)
