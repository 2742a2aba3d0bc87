// Stand-in for RxJava's Functions.TruePredicate (minified as d60.c_2).
package d60;

public final class c_2 implements c70.j_2<Object> {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
