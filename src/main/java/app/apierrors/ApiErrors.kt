package app.apierrors

import java.io.IOException

/** Turns the failures of an API request into the errors its callers report. */
object ApiErrors {
    /** The connection failure [error] of the request to [url]. */
    @JvmStatic
    fun fromIOException(error: IOException, url: String?): IOException =
        IOException("IOException during API request to ${url ?: "unknown URL"}: ${error.message}", error)
}
