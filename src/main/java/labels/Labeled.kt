package labels

/**
 * Something shown under a label, and sorted by it.
 */
interface Labeled {
    val label: String
}
