package design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The app's spacing and sizes, in dp. The compiled toolbar and header layouts read plain floats;
 * the screens written with Compose read Dp values.
 */
object Dimens {
    @JvmField
    val toolbarHeight: Float = 56f

    @JvmField
    val headerHeight: Float = 64f

    @JvmField
    val horizontalPadding: Float = 16f

    @JvmField
    val smallSpacing: Float = 8f

    val screenPadding: Dp = 24.dp

    val itemSpacing: Dp = 16.dp
}
