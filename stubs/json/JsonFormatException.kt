// Stand-in for the JSON library's format error: text that is not the JSON expected.
package json

class JsonFormatException(message: String?, cause: Throwable? = null) : Exception(message, cause)
