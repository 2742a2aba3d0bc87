package loader

/** Loads a value, suspending until it is there; a failure is thrown. */
fun interface ValueLoader {
    suspend fun load(): Any?
}
