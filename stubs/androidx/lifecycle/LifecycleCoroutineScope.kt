// Stand-in for LifecycleCoroutineScope.lifecycle as code outside lifecycle-common reads it.
package androidx.lifecycle

val LifecycleCoroutineScope.lifecycle: Lifecycle
    get() = LifecycleCoroutineScopes.lifecycleOf(this)
