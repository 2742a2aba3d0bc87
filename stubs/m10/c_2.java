// Stand-in for Nimbus JOSE's Curve (minified as m10.c_2): a gives the parameter spec of a JWK
// curve name, or null for a curve it does not know.
package m10;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class c_2 {
    private c_2() {
    }

    public static ECParameterSpec a(String curve) {
        String stdName;
        if ("P-256".equals(curve)) {
            stdName = "secp256r1";
        } else if ("P-384".equals(curve)) {
            stdName = "secp384r1";
        } else if ("P-521".equals(curve)) {
            stdName = "secp521r1";
        } else {
            return null;
        }
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(stdName));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
