// Stand-in for gRPC's serializing executor (minified as v50.Pool): the work it runs.
package v50;

public final class Pool {
    public final Runnable worker;

    public Pool(Runnable worker) {
        this.worker = worker;
    }
}
