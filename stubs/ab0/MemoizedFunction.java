// Stand-in for the Kotlin reflection runtime's memoized function (ab0.MemoizedFunction): gives the
// value computed once for each key.
package ab0;

public interface MemoizedFunction {
    Object invoke(Object key);
}
