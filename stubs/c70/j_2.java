// Stand-in for RxJava's Predicate (minified as c70.j_2).
package c70;

public interface j_2<T> extends predicates.ThrowingPredicate<T> {
    @Override
    boolean test(T t) throws Throwable;
}
