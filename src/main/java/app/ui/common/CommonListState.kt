/*
 * Holds the immutable screen state that ComposeLambda renders as the list screen: back button,
 * toolbar progress, title, optional description and items.
 */
package app.ui.common

import app.image.ImageData

data class CommonListState(
    val backButtonIcon: ImageData,
    val backButtonEnabled: Boolean,
    val backButtonContentDescription: String?,
    val toolbarProgressVisible: Boolean,
    val title: String,
    val description: String?,
    val items: ArrayList<CommonListItemState>
)
