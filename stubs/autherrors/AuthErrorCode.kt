// Stand-in for an auth SDK's error codes (minified as autherrors.AuthErrorCode).
package autherrors

enum class AuthErrorCode {
    TOKEN_TIMEOUT,
}
