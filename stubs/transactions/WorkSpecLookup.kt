// Stand-in for the transaction body that finds a work spec (kind 2): it adds the spec's tags to
// tags and gives back the spec, as the processor's database holds them; null for an unknown id.
package transactions

import java.util.concurrent.Callable
import workprocessing.WorkProcessor

class WorkSpecLookup(
    @JvmField val processor: WorkProcessor,
    @JvmField val tags: MutableList<String>,
    @JvmField val workSpecId: String,
    @JvmField val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        processor.tagsById[workSpecId]?.let { tags.addAll(it) }
        return processor.specs[workSpecId]
    }
}
