// Stand-in for libphonenumber's PhoneNumberDesc (minified as pi.g_2): a number pattern.
package pi;

public final class g_2 {
    /** The national number pattern. */
    public String b = "";
}
