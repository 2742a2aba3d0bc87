// Stand-in for Reactive Streams' Publisher (minified as lc0.a_2): a subscribes a subscriber.
package lc0;

public interface a_2 {
    void a(b_2 subscriber);
}
