package routing;

import android.app.Activity;
import android.view.View;

import app.stops.StopListItem;

import java.util.function.Function;

import sn.com.senexpat.dakar.passager.R;

/**
 * The address search and stops screens' functions, by kind. Kinds 17 to 21 give the search
 * screen's views as its activity's lookups (SelectorFunction 9 to 13) build them (title field,
 * address input, pick-on-map row, its icon, hints list), 22 finds its back button; kinds 23 to 27
 * the stops screen's (back, add stop, done, stops list, empty text).
 * Kind 28 gives the waypoint of a clicked stop row, 29 the position (from 1) of a removed one.
 */
public final class RouteFunction implements Function {
    public final int kind;

    public RouteFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // The search screen's views as the edit-waypoints screen's own lookups build them:
                // the two address fields, the pick-on-map row, its icon and the hints list.
                return new app.stops.SelectorFunction(kind - 8).apply(obj);
            case 22:
                return find(obj, R.id.edit_waypoints_back_button);
            case 23:
                return find(obj, R.id.edit_stops_back_button);
            case 24:
                return find(obj, R.id.edit_stops_add_stop);
            case 25:
                return find(obj, R.id.edit_stops_done);
            case 26:
                return find(obj, R.id.edit_stops_stops_list);
            case 27:
                return find(obj, R.id.edit_stops_empty_list_placeholder);
            case 28:
                return ((StopListItem) obj).key;
            default:
                return ((StopListItem) obj).index;
        }
    }

    private static View find(Object target, int id) {
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        return target instanceof View ? ((View) target).findViewById(id) : null;
    }
}
