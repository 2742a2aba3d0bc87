package labels

/**
 * A label with its text value and a number; each may be absent.
 */
class LabelledValue(@JvmField val label: String?, @JvmField val value: String?, @JvmField val number: Int?)
