// Stand-in for kotlinx.coroutines' MainDispatcherLoader (minified as vb0.m): a is the main dispatcher.
package vb0

import kotlinx.coroutines.Dispatchers

object m {
    @JvmField
    val a: rb0.d_2 = rb0.d_2(Dispatchers.Main)
}
