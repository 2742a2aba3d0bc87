package app.payment

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import notifications.ErrorNotification
import notifications.NotificationKind
import org.reactivestreams.Publisher
import relays.BehaviorRelay

/** Reads the value that the checkout's state streams hold now. */
object StreamValues {
    /** The value the stream holds; throws when it holds none. */
    @JvmStatic
    fun requireValue(source: Any?): Any =
        firstValue(source) ?: throw NoSuchElementException("The stream holds no value")

    /**
     * The relay's current value (null when it has none, or has ended), or the first value of any
     * other stream, waited for.
     */
    @JvmStatic
    fun firstValue(source: Any?): Any? {
        if (source is BehaviorRelay<*>) {
            val current = source.current.get()
            return if (current === NotificationKind.COMPLETE || current is ErrorNotification) null else current
        }
        @Suppress("UNCHECKED_CAST")
        return when (source) {
            is Publisher<*> -> Flowable.fromPublisher(source as Publisher<Any>).blockingFirst()
            is ObservableSource<*> -> Observable.wrap(source as ObservableSource<Any>).blockingFirst()
            else -> source
        }
    }
}
