package app.cardsimpl

import app.cards.CardsRepository
import gateways.CardsSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.PublishSubject
import reactive.Observable
import reactive.ObservableSource

/**
 * The user's saved cards held in memory: refresh reloads the cards by id from the loader (for the
 * given key, or all when it is null) and tells of each card added or removed since the last load.
 */
class CardsRepositoryImpl(
    override val source: CardsSource,
    private val loader: (String?) -> Map<*, *>
) : CardsRepository {
    private val held = LinkedHashMap<Any?, Any?>()
    private val added = PublishSubject.create<Any>()
    private val removed = PublishSubject.create<Any>()

    override val cards: Map<*, *>
        get() = held
    override val cardAdded: ObservableSource<*> = Observable.wrap<Any>(added)
    override val cardRemoved: ObservableSource<*> = Observable.wrap<Any>(removed)

    /** Reloads the cards from the loader; completes once they are held, or fails with the load. */
    fun refresh(key: String?): Completable = Completable.fromAction {
        val loaded = loader(key)
        val gone = held.filterKeys { it !in loaded.keys }
        val fresh = loaded.filterKeys { it !in held.keys }
        held.clear()
        held.putAll(loaded)
        gone.values.forEach { if (it != null) removed.onNext(it) }
        fresh.values.forEach { if (it != null) added.onNext(it) }
    }
}
