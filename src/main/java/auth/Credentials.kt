package auth

import java.util.Date

/**
 * A sign-in access token with what it grants: the token, the app and user it is for, the
 * permissions granted, declined and expired, where it came from, when it expires, when it was
 * last refreshed, when data access expires and its graph domain.
 */
class Credentials(
    @JvmField val token: String,
    @JvmField val applicationId: String,
    @JvmField val userId: String,
    permissions: Collection<String>,
    declinedPermissions: Collection<String>,
    expiredPermissions: Collection<String>,
    @JvmField val source: Any?,
    @JvmField val expires: Date,
    @JvmField val lastRefresh: Date,
    @JvmField val dataAccessExpirationTime: Date?,
    @JvmField val graphDomain: String?,
) {
    @JvmField val permissions: Set<String> = permissions.toSet()
    @JvmField val declinedPermissions: Set<String> = declinedPermissions.toSet()
    @JvmField val expiredPermissions: Set<String> = expiredPermissions.toSet()
}
