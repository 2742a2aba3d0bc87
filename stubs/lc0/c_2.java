// Stand-in for Reactive Streams' Subscription (minified as lc0.c_2): request and cancel.
package lc0;

public interface c_2 {
    void request(long n);

    void cancel();
}
