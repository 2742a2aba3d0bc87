// Stand-in for RxJava's Function<Object[], R> as combineLatest and zip use it: one value from the
// latest items of every source.
package combining;

public interface ArrayFunction {
    Object apply(Object[] values);
}
