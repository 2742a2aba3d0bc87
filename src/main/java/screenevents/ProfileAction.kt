package screenevents

/**
 * Changes of the profile editing screen that its presenter reports.
 */
enum class ProfileAction {
    SET_PHONE_CODE,
}
