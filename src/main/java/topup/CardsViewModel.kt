package topup

/**
 * The saved cards screen's model: the cards [repository], the events it sends its screen (a key
 * with a value) and the card groups it shows.
 */
class CardsViewModel(@JvmField val repository: Any) {
    @JvmField
    val events = y70.h_2<Pair<Any, Any?>>()

    @JvmField
    val cards = y70.b_2.I<List<*>>()

    fun emit(key: Any, value: Any?) {
        events.onNext(Pair(key, value))
    }

    fun showCards(groups: List<*>) {
        cards.onNext(groups)
    }
}
