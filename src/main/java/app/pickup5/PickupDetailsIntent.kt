package app.pickup5

/**
 * What the user does on the pickup details screen: leave it, or submit the entrance and the
 * comment for the driver.
 */
sealed class PickupDetailsIntent {
    object DismissScreen : PickupDetailsIntent()

    data class SubmitButtonClicked(val receiverContact: String, val comment: String) : PickupDetailsIntent()
}
