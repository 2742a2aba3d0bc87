package app.payments

import app.tips.TripPaymentHistory
import java.util.concurrent.Callable

/** Brings a payment store in step (kind 1: marks it synced now) and gives the store. */
class SyncCallable(@JvmField val store: TripPaymentHistory, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        store.syncedAt = System.currentTimeMillis()
        return store
    }
}
