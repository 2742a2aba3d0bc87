/*
 * Holds the display-ready texts, icon and initial field values that PickupScreen renders.
 */
package app.pickup5

import app.image.ImageData

data class PickupDetailsUiState(
    val closeButtonIcon: ImageData,
    val closeButtonContentDescription: String,
    val title: String,
    val entrance: String,
    val entranceHint: String,
    val comment: String,
    val commentHint: String,
    val submitButtonText: String
)
