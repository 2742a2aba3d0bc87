// Stand-in for Nimbus JOSE's ECKey (minified as m10.b_2): i parses a JWK map; v0 is its curve name
// ("crv"), w0 and x0 its point's x and y.
package m10;

import java.text.ParseException;
import java.util.Map;

public final class b_2 {
    public final String v0;
    public final a_2 w0;
    public final a_2 x0;

    public b_2(String curve, a_2 x, a_2 y) {
        this.v0 = curve;
        this.w0 = x;
        this.x0 = y;
    }

    public static b_2 i(Map<String, Object> jwk) throws ParseException {
        if (!"EC".equals(jwk.get("kty"))) {
            throw new ParseException("The key type \"kty\" must be EC", 0);
        }
        Object crv = jwk.get("crv");
        Object x = jwk.get("x");
        Object y = jwk.get("y");
        if (!(crv instanceof String) || !(x instanceof String) || !(y instanceof String)) {
            throw new ParseException("An EC key needs the string members crv, x and y", 0);
        }
        return new b_2((String) crv, new a_2((String) x), new a_2((String) y));
    }
}
