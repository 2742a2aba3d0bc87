package com.bumptech.glide;

import app.api.OrderDetails;
import app.api.OrderLog;
import app.model.Waypoint;

/**
 * Order helpers that the build merged under a Glide name, and the selection handle's popup (a).
 */
public final class f_2 {
    private f_2() {
    }

    /** A field's input type as EditText takes it. */
    public static int y(Integer inputType) {
        return inputType;
    }

    /**
     * The order's final waypoint. It counts only when the order has two or more waypoints, as the
     * first one is the pickup; otherwise null. The log does not move the end point.
     */
    public static Waypoint q(OrderDetails details, OrderLog log) {
        if (details == null || details.getWaypointCount() < 2) {
            return null;
        }
        return details.getWaypoint(details.getWaypointCount() - 1);
    }

    /**
     * Shows a selection handle at its place (the handle state and the alignment place the popup
     * that holds it): the content is composed in place, with the given flags.
     */
    public static void a(Object handleState, Object alignment, Object content, app.compose.Composer composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
    }
}
