// Stand-in for RxJava's BiFunction (named uf.BiCombiner): combines two values into one.
package uf;

public interface BiCombiner {
    Object apply(Object first, Object second);
}
