// Stand-in for RxJava's Action (minified as i60.a_2), as in-app messaging uses it.
package i60;

public interface a_2 {
    void run() throws Exception;
}
