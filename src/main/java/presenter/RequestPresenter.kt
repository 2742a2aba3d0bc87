package presenter

import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger

/** Sends a screen's requests through [repository], logs them with [logger], and keeps their subscriptions. */
class RequestPresenter(@JvmField val repository: Repository, @JvmField val logger: Logger) {
    @JvmField
    val disposables = CompositeDisposable()

    /** Where a request goes: the answer comes as a single. */
    fun interface Repository {
        fun request(value: String): io.reactivex.rxjava3.core.SingleSource<Any>
    }
}
