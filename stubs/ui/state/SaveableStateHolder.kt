// Stand-in for Compose's SaveableStateHolderImpl (here ui.state.SaveableStateHolder): savedStates
// holds the states saved by key; registries holds the live registries by key as a scatter map
// (keys and values by slot; metadata words of 8 bytes each, a byte below 0x80 marking a filled slot).
package ui.state

class SaveableStateHolder {
    @JvmField
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()

    @JvmField
    val registries = RegistryMap()
}

/** Registries by key, in slots: every metadata word covers 8 slots, the last word one fewer. */
class RegistryMap {
    @JvmField
    var keys: Array<Any?> = arrayOfNulls(7)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(7)

    @JvmField
    var metadata: LongArray = LongArray(2) { EMPTY_WORD }

    operator fun set(key: Any, holder: RegistryHolder) {
        var index = keys.indexOfFirst { it == key }
        if (index < 0) {
            index = (0 until keys.size).firstOrNull { !isFilled(it) } ?: grow()
        }
        keys[index] = key
        values[index] = holder
        mark(index, 0L)
    }

    fun remove(key: Any) {
        val index = keys.indexOfFirst { it == key }
        if (index >= 0 && isFilled(index)) {
            keys[index] = null
            values[index] = null
            mark(index, 0x80L)
        }
    }

    private fun isFilled(index: Int): Boolean =
        (metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xffL < 0x80L

    private fun mark(index: Int, byte: Long) {
        val shift = (index and 7) shl 3
        val word = index shr 3
        metadata[word] = (metadata[word] and (0xffL shl shift).inv()) or (byte shl shift)
    }

    /** Doubles the words; the first new slot is returned. */
    private fun grow(): Int {
        val first = keys.size
        val words = (metadata.size - 1) * 2 + 1
        val capacity = (words - 1) * 8 - 1
        keys = keys.copyOf(capacity)
        values = values.copyOf(capacity)
        metadata = metadata.copyOf(words).also { m -> for (w in metadata.size until words) m[w] = EMPTY_WORD }
        return first
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
