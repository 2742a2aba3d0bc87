// Stand-in for RxJava's Predicate (named sa.Tester): tests one value.
package sa;

public interface Tester extends c70.j_2<Object> {
    @Override
    boolean test(Object value);
}
