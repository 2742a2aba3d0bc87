package factory

import inject.PayloadSource

/**
 * A provider over one PayloadSource: each get() reads the payload it carries now. Kinds 0 and 1
 * are the two factories a DispatchHolder builds over the same holder.
 */
class FactoryHolder(@JvmField val source: PayloadSource, @JvmField val kind: Int) : s50.f_2 {
    override fun get(): Any? = source.getPayload()
}
