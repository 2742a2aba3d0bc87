// Stand-in for Google Analytics' queued hit payload (tracking.HitWrapper): the address one property's
// hits are sent to.
package tracking;

import android.net.Uri;

public final class HitWrapper implements HitDestination {
    public final Object core;
    public final String uri;

    public HitWrapper(Object core, String uri) {
        this.core = core;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return Uri.parse(uri);
    }
}
