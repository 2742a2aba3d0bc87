// Stand-in for androidx's scope helpers as callers name them minified (d1_2): i is a view model's
// scope, g a lifecycle owner's.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object d1_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun g(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
