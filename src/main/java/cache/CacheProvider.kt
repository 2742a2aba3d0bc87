package cache

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Gives what an entity cache holds now: the latest value put in it, if any. */
class CacheProvider {
    /** The cache as it stands at one moment. */
    class Snapshot(private val value: Any?) {
        /** The cached value, or nothing when the cache is empty. */
        fun firstValue(): z60.g_2<Any> = z60.g_2.of(if (value != null) Maybe.just(value) else Maybe.empty<Any>())
    }

    @JvmField
    val values: BehaviorSubject<Any> = BehaviorSubject.create()

    fun current(): Snapshot = Snapshot(values.value)
}
