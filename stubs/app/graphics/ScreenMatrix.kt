// Stand-in for Compose's Matrix (a 4x4 transform over 16 floats, column by column), as the text
// field's local-to-screen transform fills it.
package app.graphics

class ScreenMatrix(@JvmField val values: FloatArray = FloatArray(16))
