// Stand-in for the measurement library's engagement waypoints (app.core.EngagementWaypoints): the points
// recorded since the last engagement, cleared once it is recorded.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class EngagementWaypoints {
    public final List<Long> waypoints = new ArrayList<>();

    public void clear() {
        waypoints.clear();
    }
}
