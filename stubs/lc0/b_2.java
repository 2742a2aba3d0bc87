// Stand-in for Reactive Streams' Subscriber (minified as lc0.b_2): e receives the subscription,
// then values, an error or completion.
package lc0;

public interface b_2 {
    void e(c_2 subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
