package groups

import app.common.ValuePair

/** Loads the group that a key pair names. */
fun interface GroupRepository {
    fun load(key: ValuePair): Any?
}
