package screenevents

/**
 * Changes of the sign-up screen that its presenter reports.
 */
enum class SignUpAction {
    SET_PHONE_CODE,
}
