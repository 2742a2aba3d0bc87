// Stand-in for androidx.collection's MutableLongList: a growable list of longs, its backing array
// and its size.
package collections

class LongArrayList(initialCapacity: Int) {
    @JvmField
    var content: LongArray = LongArray(initialCapacity)

    @JvmField
    var count: Int = 0

    operator fun get(index: Int): Long {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("Index $index must be in 0..${count - 1}")
        return content[index]
    }
}
