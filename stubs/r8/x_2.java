// Stand-in for Glide's Resource (minified r8.x_2): a loaded value, and b() to recycle it.
package r8;

public interface x_2<Z> {
    Z get();

    void b();
}
