package format

/** Decodes a response body, given the response's status code, into a value. */
fun interface BodyDecoder {
    fun decode(body: Any?, code: String): Any?
}
