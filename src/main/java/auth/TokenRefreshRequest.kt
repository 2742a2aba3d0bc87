package auth

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A token refresh waiting for its answers: the token it refreshes, the refresher running it, the
 * permissions the permissions call gave (and whether it succeeded) and the refresh call's result.
 */
class TokenRefreshRequest(
    @JvmField val accessToken: Credentials,
    @JvmField val refresher: AccessTokenRefresher,
) {
    @JvmField
    val permissionsCallSucceeded = AtomicBoolean(false)

    @JvmField
    var permissions: Set<String> = emptySet()

    @JvmField
    var declinedPermissions: Set<String> = emptySet()

    @JvmField
    var expiredPermissions: Set<String> = emptySet()

    @JvmField
    val refreshResult = RefreshResult()

    /**
     * What the refresh call answered: a the new token, b its graph domain, c its expiry in epoch
     * seconds, d its lifetime in seconds from now, e when data access expires in epoch seconds.
     */
    class RefreshResult {
        @JvmField var a: Any? = null
        @JvmField var b: Any? = null
        @JvmField var c: Int = 0
        @JvmField var d: Int = 0
        @JvmField var e: Any? = null
    }
}
