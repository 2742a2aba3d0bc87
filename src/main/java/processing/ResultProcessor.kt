package processing

/**
 * Reports results with the message that goes with them.
 */
interface ResultProcessor {
    fun report(result: Any?, message: String?)

    companion object {
        const val TAG = "ResultProcessor"
    }
}
