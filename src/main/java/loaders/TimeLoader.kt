package loaders

import app.list2.TextFieldBinder
import app.list2.ViewBinderBase
import binderstate.BinderState
import java.util.function.Function

/** Binds the Pix details screen's key field, found by lookup, and shares the screen's [state]. */
class TimeLoader(owner: ViewBinderBase, lookup: Function<*, *>, @JvmField val state: BinderState) :
    TextFieldBinder(owner, lookup)
