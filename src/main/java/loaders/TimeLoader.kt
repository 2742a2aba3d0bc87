package loaders

import app.list2.BaseViewBinder
import app.list2.ViewBinderBase
import binderstate.BinderState
import java.util.function.Function

/** Binds the booking screen's time field, found by lookup, and shares the screen's [state]. */
class TimeLoader(owner: ViewBinderBase, lookup: Function<*, *>, @JvmField val state: BinderState) :
    BaseViewBinder(owner, lookup)
