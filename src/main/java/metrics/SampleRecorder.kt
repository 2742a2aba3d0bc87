package metrics

import app.util4.KeyValuePair

/**
 * Keeps the last samples in a ring of 20 slots: each new sample overwrites the oldest one. The
 * ring is read back newest first (as the cache of a lookup, with the next slot as its head).
 */
class SampleRecorder {
    @JvmField
    val buffer = Ring()

    /** The ring, as lookups read it. */
    val cache: Ring
        get() = buffer

    /**
     * The ring's slots and the next slot to write.
     */
    class Ring {
        @JvmField
        var value: Any = arrayOfNulls<KeyValuePair>(20)

        @JvmField
        var size: Int = 0

        /** The next slot to write, read as the head of the ring. */
        val head: Int
            get() = size

        /** The slots, as lookups read them. */
        val entries: Any
            get() = value
    }
}
