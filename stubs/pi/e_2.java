// Stand-in for libphonenumber's PhoneMetadata (minified as pi.e_2): the region's calling code.
package pi;

public final class e_2 {
    public final int Q0;

    public e_2(int countryCode) {
        this.Q0 = countryCode;
    }
}
