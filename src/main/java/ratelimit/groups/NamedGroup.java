/*
 * Curve groups tagged with short codes; LazyGroupMap(0) builds a code-to-group map from them.
 */
package ratelimit.groups;

import java.util.Map;

public enum NamedGroup {
    SECP224R1((short) 21),
    SECP256R1((short) 23),
    SECP384R1((short) 24),
    SECP521R1((short) 25),
    X25519((short) 29);

    public static Map byCode = null;
    public final short code;

    NamedGroup(short code) {
        this.code = code;
    }
}
