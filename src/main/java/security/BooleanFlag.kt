package security

/**
 * A flag that may be unset: value is null when no flag was given.
 */
class BooleanFlag(@JvmField val value: Boolean?)
