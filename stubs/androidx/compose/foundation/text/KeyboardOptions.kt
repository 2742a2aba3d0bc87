// Stand-in for Compose's KeyboardOptions: what the keyboard's action key does.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction

data class KeyboardOptions(val imeAction: ImeAction = ImeAction.Default)
