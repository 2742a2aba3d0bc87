// Stand-in for RxJava's Disposable under the name the stores give a subscription they keep.
package resources;

public interface CachedValue extends a70.c_2 {
}
