// Stand-in for Compose's VisualTransformation.None: the text is shown as it is.
package input

import transformation.Transformation

object Transformations {
    @JvmField
    val none: Transformation = object : Transformation {}
}
