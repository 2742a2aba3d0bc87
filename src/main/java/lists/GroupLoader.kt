package lists

import app.common.ValuePair
import groups.GroupRepository
import java.util.concurrent.Callable

/** Loads one group from its repository when called. */
class GroupLoader(@JvmField val repository: GroupRepository, @JvmField val key: ValuePair) : Callable<Any?> {
    override fun call(): Any? = repository.load(key)
}
