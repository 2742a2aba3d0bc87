// Stand-in for Compose's Saver: turns a value into a saveable one and back.
package saveable

interface Saver<T, R> {
    fun save(scope: SaverScope, value: T): R?

    fun restore(value: R): T?
}
