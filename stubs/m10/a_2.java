// Stand-in for Nimbus JOSE's Base64URL (minified as m10.a_2): b decodes it as an unsigned big
// integer.
package m10;

import java.math.BigInteger;
import java.util.Base64;

public final class a_2 {
    public final String value;

    public a_2(String value) {
        this.value = value;
    }

    public BigInteger b() {
        return new BigInteger(1, Base64.getUrlDecoder().decode(value));
    }
}
