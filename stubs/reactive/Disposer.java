// Stand-in for RxJava's Disposable under the name reactive.Disposer.
package reactive;

public interface Disposer {
    void dispose();
}
