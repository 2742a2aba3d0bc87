// Stand-in for RxJava's Predicate, whose test may throw: a test of a stream's values
// (c70.j_2 is one).
package predicates;

public interface ThrowingPredicate<T> {
    boolean test(T t) throws Throwable;
}
