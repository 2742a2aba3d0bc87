// Stand-in for RxJava's Predicate (named sa.Tester): tests one value.
package sa;

public interface Tester {
    boolean test(Object value);
}
