// Stand-in for Firebase's Component (minified as uf.a_2): what a registrar declares, with the factory
// (f) that makes the component's instance from the container.
package uf;

public final class a_2 {
    public final c_2 f;

    public a_2(c_2 f) {
        this.f = f;
    }
}
