// Stand-in for Firebase's Component (minified as uf.a_2): f is the factory that makes its instance.
package uf;

public final class a_2 {
    public final c_2 f;

    public a_2(c_2 factory) {
        this.f = factory;
    }
}
