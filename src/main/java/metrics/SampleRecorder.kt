package metrics

import app.util4.KeyValuePair

/**
 * Keeps the last samples in a ring of 20 slots: each new sample overwrites the oldest one.
 */
class SampleRecorder {
    @JvmField
    val buffer = Ring()

    /**
     * The ring's slots and the next slot to write.
     */
    class Ring {
        @JvmField
        var value: Any = arrayOfNulls<KeyValuePair>(20)

        @JvmField
        var size: Int = 0
    }
}
