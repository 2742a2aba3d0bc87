package app.list2

import binderstate.BinderState
import java.util.function.Function

/** Binds the booking screen's grid of dates, found by lookup, and shares the screen's [state]. */
class GridBinder(owner: ViewBinderBase, lookup: Function<*, *>, @JvmField val state: BinderState) :
    BaseViewBinder(owner, lookup)
