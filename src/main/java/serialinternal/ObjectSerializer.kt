package serialinternal

/** Serializes an object (a singleton) as an empty structure: it always reads back as [instance]. */
class ObjectSerializer(@JvmField val serialName: String, @JvmField val instance: Any)
