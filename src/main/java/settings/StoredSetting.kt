package settings

/** A setting as it was stored: its value. */
class StoredSetting(@JvmField val value: Any?)
