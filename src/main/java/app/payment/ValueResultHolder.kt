package app.payment

/**
 * Holds one result value, or null when there is none; SwitchSupplier reads it (a device triple or
 * a stored setting) and gives an empty Maybe for null.
 */
class ValueResultHolder(@JvmField var value: Any? = null)
