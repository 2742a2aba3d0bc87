// Stand-in for Play services' wrapper of a failed remote call: the status code and the cause.
package errors

class RemoteCallException(val code: Int, cause: Throwable?) : RuntimeException(cause)
