// Stand-in for reCAPTCHA's client (minified as pc.f_2): a Play services client.
package pc;

public class f_2 extends tb.e_2 {
}
