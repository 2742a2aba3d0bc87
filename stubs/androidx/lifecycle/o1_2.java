// Stand-in for androidx ViewModelStoreOwner (minified as o1_2).
package androidx.lifecycle;

public interface o1_2 {
    n1_2 getViewModelStore();
}
