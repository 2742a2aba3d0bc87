// Stand-in for androidx ViewModelProvider: gets a view model from its owner's store, making it with
// the factory when missing.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class ViewModelProvider(private val store: n1_2, private val factory: Factory, private val extras: CreationExtras = MutableCreationExtras()) {
    constructor(owner: o1_2, factory: Factory) : this(owner.viewModelStore, factory)

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T
    }

    class AndroidViewModelFactory {
        companion object {
            @JvmField
            val APPLICATION_KEY: CreationExtras.Key<Application> = k1_2.d
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        // A class with no canonical name gets a key ending in "null" here, while androidx throws
        // for local and anonymous classes.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName
        store.get(key)?.let { if (modelClass.isInstance(it)) return it as T }
        return factory.create(modelClass, extras).also { store.put(key, it) }
    }
}
