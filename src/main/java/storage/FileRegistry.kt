package storage

/**
 * The paths of the files that a store has open, so no two stores use one file at once;
 * [activeFilesLock] guards [activeFiles].
 */
object FileRegistry {
    @JvmField
    val activeFilesLock = Any()

    @JvmField
    val activeFiles: MutableSet<String> = LinkedHashSet()
}
