// Stand-in for Kotlin reflection's storage lock (SimpleLock): the lock that lazy storage values are
// computed under.
package storage

interface SimpleLock {
    fun lock()

    fun unlock()
}
