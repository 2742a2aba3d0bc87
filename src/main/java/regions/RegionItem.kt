package regions

import java.util.function.Supplier

/**
 * A region of the region picker, each field read when the row is bound: its flag image, its
 * name, the style the name is shown in, and its dialling code.
 */
class RegionItem(
    @JvmField val key: Supplier<Any?>,
    @JvmField val primaryText: Supplier<Any?>,
    @JvmField val isVisibleFlag: Supplier<Any?>,
    @JvmField val formattedValue: Supplier<Any?>,
)
