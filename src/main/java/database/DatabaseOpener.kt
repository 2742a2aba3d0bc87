package database

/**
 * Opens a database by name (":memory:" for one kept in memory only).
 */
fun interface DatabaseOpener {
    fun open(name: String): Any
}
