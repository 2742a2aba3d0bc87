package status

/**
 * The status of an entry; a pending acceptance counts as accepted.
 */
enum class EntryStatus {
    ACCEPTED,
    ACCEPTED_PENDING,
}
