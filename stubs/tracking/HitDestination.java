// Stand-in for Google Analytics' hit destination: what the hits of
// one property are sent to, told apart by their URI.
package tracking;

import android.net.Uri;

public interface HitDestination {
    Uri getUri();
}
