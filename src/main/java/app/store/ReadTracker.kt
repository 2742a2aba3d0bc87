package app.store

/**
 * Tracks the reads of one stored value: [stateHolder] keeps the last state, and a refresh reads
 * the value again through [read].
 */
class ReadTracker<T>(private val read: () -> T) {

    @JvmField
    val stateHolder = LastReadState()

    class LastReadState {
        @Volatile
        private var state: ReadResult<*> = ReadEmpty

        fun current(): ReadResult<*> = state

        fun set(state: ReadResult<*>) {
            this.state = state
        }
    }

    companion object {
        /**
         * Reads the value again, unless the store is closed; [force] also replaces a value read
         * before.
         */
        @JvmStatic
        fun refresh(tracker: ReadTracker<*>, force: Boolean) {
            val current = tracker.stateHolder.current()
            if (current is ReadClosed || (!force && current is ReadValue<*>)) {
                return
            }
            val next = try {
                ReadValue(tracker.read())
            } catch (e: Exception) {
                ReadFailure(e)
            }
            tracker.stateHolder.set(next)
        }
    }
}
