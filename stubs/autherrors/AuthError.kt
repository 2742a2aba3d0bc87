// Stand-in for an auth SDK's error (minified as autherrors.AuthError): a code and its cause.
package autherrors

class AuthError(@JvmField val code: AuthErrorCode, cause: Throwable?) : Exception(code.name, cause)
