package settingmodels

/** A stored setting's value, as a lookup gives it back. */
class SettingResult(@JvmField val value: Any?)
