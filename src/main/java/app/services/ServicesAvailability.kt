package app.services

/**
 * Whether Google Play services can be used: available, missing but the user can fix it (update or
 * enable them), or not to be had on this device.
 */
enum class ServicesAvailability {
    AVAILABLE,
    USER_RESOLVABLE,
    UNAVAILABLE,
}
