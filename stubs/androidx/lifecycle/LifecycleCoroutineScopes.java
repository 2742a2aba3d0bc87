// Stand-in for reading a LifecycleCoroutineScope's lifecycle, which lifecycle-common keeps module-internal.
package androidx.lifecycle;

final class LifecycleCoroutineScopes {
    private LifecycleCoroutineScopes() {
    }

    static Lifecycle lifecycleOf(LifecycleCoroutineScope scope) {
        return scope.getLifecycle$lifecycle_common();
    }
}
