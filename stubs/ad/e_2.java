// Stand-in for Google Maps' Circle (minified as ad.e_2): a drawn circle reached through its
// delegate proxy a.
package ad;

public final class e_2 {
    public final oc.k_2 a;

    public e_2(oc.k_2 delegate) {
        this.a = delegate;
    }
}
