package records

/** One recorded entry: when it was recorded (null when unknown) and what it holds. */
open class Record(@JvmField val timestamp: Long?, @JvmField val payload: Any?)
