// Stand-in for Google Maps' deferred create step (minified as dc.f_2): the map view's onCreate with
// its saved state, run once the map delegate exists.
package dc;

import android.os.Bundle;

public final class f_2 {
    public final Object helper;
    public final Bundle savedState;

    public f_2(Object helper, Bundle savedState) {
        this.helper = helper;
        this.savedState = savedState;
    }
}
