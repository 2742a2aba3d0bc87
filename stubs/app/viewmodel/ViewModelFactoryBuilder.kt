// Stand-in for androidx's InitializerViewModelFactoryBuilder: a view-model factory from one
// initializer per view-model class.
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Keeps one initializer per class, the last one added; build copies the map, so later adds leave a
 * built factory unchanged.
 */
class ViewModelFactoryBuilder(initialCapacity: Int) {
    private val initializers = LinkedHashMap<Class<*>, (CreationExtras) -> Any?>(initialCapacity)

    fun <T : ViewModel> add(clazz: KClass<T>, initializer: (CreationExtras) -> Any?) {
        initializers[clazz.java] = initializer
    }

    fun build(): ViewModelProvider.Factory {
        val byClass = LinkedHashMap(initializers)
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val initializer = byClass[modelClass]
                    ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
                return initializer(extras) as T
            }
        }
    }
}
