package work

/** The output data of a piece of work: its named values. */
class WorkOutput(@JvmField val values: Map<String, Any?>)
