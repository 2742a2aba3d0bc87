// Stand-in for androidx's scope helpers as callers name them minified (d1_2): i is a view model's
// scope, g a lifecycle owner's.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object d1_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun g(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /** The owner's view model of saved-state handles by key, made on first use. */
    @JvmStatic
    fun h(owner: o1_2): SavedStateHandles =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T =
                SavedStateHandles() as T
        })[SavedStateHandles::class.java]
}

/** Stand-in for androidx's SavedStateHandlesVM: the saved-state handles of an owner, by key. */
class SavedStateHandles : ViewModel() {
    @JvmField
    val handles: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}
