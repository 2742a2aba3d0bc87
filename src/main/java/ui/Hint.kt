package ui

/**
 * A hint shown to the user once; key is the preference that records it was shown.
 */
class Hint(@JvmField val key: String)
