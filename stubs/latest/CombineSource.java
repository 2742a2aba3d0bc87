// Stand-in for RxJava's combineLatest source: its sources and the function that combines their
// latest items.
package latest;

public final class CombineSource {
    public final Object[] sources;
    public final Object combiner;

    public CombineSource(Object[] sources, Object combiner) {
        this.sources = sources;
        this.combiner = combiner;
    }
}
