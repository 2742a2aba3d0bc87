package common

/**
 * A key and its value.
 */
class KeyValue(@JvmField val key: Any?, @JvmField val value: Any?)
