package app.flow2


/**
 * Maps what a load fetched to the stream it goes on as. Kind 28, a promotions load: a fetched list
 * goes on one promotion at a time, anything else as it is.
 */
class ChainMapper(@JvmField val target: Any, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        return if (value is Iterable<*>) reactive.Observable.fromIterable(value) else reactive.Observable.ofNullable(value)
    }
}
