package security

/**
 * A named flag that may be unset: value is null when no flag was given.
 */
class OptionalFlag(@JvmField val name: String?, @JvmField val value: Boolean?)
