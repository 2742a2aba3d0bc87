// Stand-in for RxJava's Functions.EmptyAction (minified as e70.b_2).
package e70;

public final class b_2 implements c70.a_2 {
    @Override
    public void run() {
    }
}
