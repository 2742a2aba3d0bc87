// Stand-in for RxJava's Predicate under the name predicates.Predicate: a test of a stream's values
// (c70.j_2 is one).
package predicates;

public interface Predicate<T> {
    boolean test(T t) throws Throwable;
}
