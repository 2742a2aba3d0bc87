// Stand-in for a Stripe country entry (minified as s20.c_2): b is the name it is listed and sorted by.
package s20;

public final class c_2 {
    public final String b;

    public c_2(String b) {
        this.b = b;
    }
}
