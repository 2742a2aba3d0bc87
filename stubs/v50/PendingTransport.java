// Stand-in for gRPC's delayed transport (minified as v50.PendingTransport): holds calls until a
// picker is given; reprocess hands them the new one.
package v50;

public final class PendingTransport {
    public Object picker;

    public void reprocess(Object picker) {
        this.picker = picker;
    }
}
