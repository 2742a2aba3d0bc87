// Stand-in for RxJava's Functions.TruePredicate (minified as d60.c_2).
package d60;

public final class c_2 implements app.results.ResultFunction {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
