// Stand-in for Google Maps' MapStyleOptions (minified as ad.j_2): a map style as its JSON text.
package ad;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class j_2 {
    public final String json;

    public j_2(String json) {
        this.json = json;
    }

    /** Reads the style from a raw resource. */
    public static j_2 g(Context context, int rawRes) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            return new j_2(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new android.content.res.Resources.NotFoundException("Failed to read resource " + rawRes + ": " + e);
        }
    }
}
