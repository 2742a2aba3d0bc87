package addresses

/** Marks a list holder that shows one address cell. */
interface AddressCellBindable
