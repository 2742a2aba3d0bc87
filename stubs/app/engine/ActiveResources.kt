// Stand-in for Glide's engine resources as its active-resources cache uses them: the resource in
// use (EngineResource), the weak reference that tracks it (ResourceWeakReference) and the
// listener told when it is released.
package app.engine

import app.keys.ResourceKey
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ActiveResource(
    @JvmField val resource: Any?,
    @JvmField val isMemoryCacheable: Boolean,
    @JvmField val isRecyclable: Boolean,
    @JvmField val key: ResourceKey?,
    @JvmField val listener: ReleaseListener?,
)

fun interface ReleaseListener {
    fun onReleased(key: ResourceKey?, resource: ActiveResource)
}

/**
 * Keeps the underlying resource only when it may go back to the memory cache.
 */
class ResourceReference(
    @JvmField val key: ResourceKey?,
    referent: ActiveResource?,
    queue: ReferenceQueue<in ActiveResource>?,
) : WeakReference<ActiveResource>(referent, queue) {
    @JvmField
    val isCacheable: Boolean = referent != null && referent.isMemoryCacheable

    @JvmField
    var resource: Any? = if (isCacheable) referent?.resource else null
}
