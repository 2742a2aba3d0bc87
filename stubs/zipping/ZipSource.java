// Stand-in for RxJava's zip source: its sources and the function that zips one item of each.
package zipping;

public final class ZipSource {
    public final Object[] sources;
    public final Object zipper;

    public ZipSource(Object[] sources, Object zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }
}
