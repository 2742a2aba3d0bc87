// Stand-in for a library lock object (minified as g40.e_2): callers synchronize on it; a is the kind it was made with.
package g40;

public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
