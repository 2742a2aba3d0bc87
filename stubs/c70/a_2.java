// Stand-in for RxJava's Action (minified as c70.a_2).
package c70;

public interface a_2 {
    void run() throws Throwable;
}
