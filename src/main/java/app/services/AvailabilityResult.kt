package app.services

/**
 * The outcome of checking Google Play services: the connection result code (0 when they can be
 * used).
 */
class AvailabilityResult(@JvmField val errorCode: Int)
