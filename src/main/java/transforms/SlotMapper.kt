package transforms

import reactive.SingleTask
import slots.ViewSlot

/** Kind 19: shows a present value in the slot's view and gives a task that emits it. */
class SlotMapper(@JvmField val slot: ViewSlot, @JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
    override fun apply(value: Any?): Any? {
        slot.show(value)
        return SingleTask.just(java.util.Optional.ofNullable(value))
    }
}
