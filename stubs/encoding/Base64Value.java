// Stand-in for a JOSE library's Base64 value (minified as encoding.Base64Value): Base64 text that
// decodes to bytes.
package encoding;

import java.util.Base64;

public final class Base64Value {
    public final String value;

    public Base64Value(String value) {
        this.value = value;
    }

    public byte[] decode() {
        return Base64.getMimeDecoder().decode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
