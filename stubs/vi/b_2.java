// Stand-in for in-app messaging's campaign impression list (minified as vi.b_2): x gives the
// impressions it holds.
package vi;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private final List<Object> impressions = new ArrayList<>();

    /** The impressions already seen, in order. */
    public List<Object> x() {
        return impressions;
    }
}
