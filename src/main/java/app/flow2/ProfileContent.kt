package app.flow2

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * What the profile screen holds: B0 its closing state, F0, H0 and I0 the subscriptions of its
 * sections, Y the repository its data comes from.
 */
class ProfileContent(@JvmField val Y: ProfileRepository) {
    @JvmField
    val B0 = ClosingState()

    @JvmField
    val F0 = SectionSubscriptions()

    @JvmField
    val H0 = SectionSubscriptions()

    @JvmField
    val I0 = SectionSubscriptions()
}

/** b: a close was asked for; a records whether the screen has closed. */
class ClosingState {
    @JvmField
    var b: Boolean = false

    @JvmField
    var closed: Boolean = false

    fun a(closed: Boolean) {
        this.closed = closed
    }
}

/** The subscriptions of one section of the screen; i drops them all. */
class SectionSubscriptions {
    private val bag = CompositeDisposable()

    fun add(d: Disposable): Boolean = bag.add(d)

    fun i() {
        bag.clear()
    }
}
