// Stand-in for RxJava's Disposable as the Maybe emitter holds it: release is dispose.
package app.handles;

public interface Handle {
    void release();
}
