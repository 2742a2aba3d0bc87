package codec;

import android.util.Base64;

/**
 * Decodes the Base64 text that the server sends binary values in.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
