// Stand-in for in-app messaging's eligible-campaigns response (minified as vi.d_2): w gives the
// campaigns it lists.
package vi;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final List<Object> messages = new ArrayList<>();

    /** The campaigns of the response, in order. */
    public List<Object> w() {
        return messages;
    }
}
