package link

import inject.PayloadSource

/**
 * A provider linked to the one before it: get() gives this holder's payload paired with what the
 * previous provider gives.
 */
class LinkedFactory(@JvmField val kind: Int, @JvmField val source: PayloadSource, @JvmField val previous: s50.f_2) : s50.f_2 {
    override fun get(): Any? = Pair(source.getPayload(), previous.get())
}
