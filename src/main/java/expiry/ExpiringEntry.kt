package expiry

/**
 * A value kept until expiresAt (a wall-clock time in milliseconds).
 */
class ExpiringEntry(@JvmField val value: Any?, @JvmField val expiresAt: Long)
