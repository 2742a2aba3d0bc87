/*
 * Assigns each marker an icon type from the name in its label. It applies the type twice: as the
 * marker's zIndex and, when the marker already has a render state, to the RouteLayer inside it. A
 * marker with no label is left untouched. The codes group the names: 1 for pickup names, 2 for
 * stop and middle drop-off names, and 3 for final, current, real and waypoint drop-offs and
 * TEXT_MARKER. DRIVER_LOCATION gets 4, MY_LOCATION 5, PASSENGER_LOCATION 6 and anything else 0.
 * RouteOrderScreen hands this mapper out from createLayer.
 */
package app.map;

import java.util.function.Consumer;

import app.map.route.RouteLayer;

import app.marker.MarkerItem;

import panel.SlidingPanel;

import app.widget.NameKey;

/**
 * A raw Consumer: accept takes any Object but casts it to MarkerItem, so any other argument throws
 * ClassCastException.
 */
public final class LocationTypeMapper implements Consumer {
    @Override
    public final void accept(final Object o) {
        // Only the label's name decides the type; the marker's position and other fields are not
        // read.
        final MarkerItem tag = (MarkerItem)o;
        final NameKey key = tag.label;
        if (key != null) {
            final String value = key.name;
            int iconType;
            // Maps the marker key to its icon type
            switch (value.hashCode()) {
                // The hash only narrows the candidates; each case still compares the full string
                // with equals, and a different name with the same hash falls through to 0.
                case -2112353378:
                    if (value.equals("STOP_WAYPOINT")) {
                        iconType = 2;
                        break;
                    }
                    iconType = 0;
                    break;
                case -1771876840:
                    if (value.equals("PICKUP_LOCATION")) {
                        iconType = 1;
                        break;
                    }
                    iconType = 0;
                    break;
                // DRIVER_HOME_LOCATION gets 0 whether or not the equals check matches, the same as
                // an unknown name.
                case -1363355842:
                    {
                        value.equals("DRIVER_HOME_LOCATION");
                        iconType = 0;
                        break;
                    }
                case -1252415686:
                    // Example: a label named CURRENT_DROPOFF_LOCATION ends with zIndex 3 and
                    // setIconType(3) on its layer.
                    if (value.equals("CURRENT_DROPOFF_LOCATION")) {
                        iconType = 3;
                        break;
                    }
                    iconType = 0;
                    break;
                case -689806868:
                    if (value.equals("DRIVER_LOCATION")) {
                        iconType = 4;
                        break;
                    }
                    iconType = 0;
                    break;
                case -492583462:
                    if (value.equals("PASSENGER_LOCATION")) {
                        iconType = 6;
                        break;
                    }
                    iconType = 0;
                    break;
                case -392743677:
                    if (value.equals("FINAL_DROPOFF_CURRENT_LOCATION")) {
                        iconType = 3;
                        break;
                    }
                    iconType = 0;
                    break;
                case -389117044:
                    if (value.equals("TEXT_MARKER")) {
                        iconType = 3;
                        break;
                    }
                    iconType = 0;
                    break;
                case -313622307:
                    if (value.equals("FINAL_DROPOFF_LOCATION")) {
                        iconType = 3;
                        break;
                    }
                    iconType = 0;
                    break;
                case -53435778:
                    if (value.equals("MIDDLE_DROPOFF_LOCATION")) {
                        iconType = 2;
                        break;
                    }
                    iconType = 0;
                    break;
                case 799422816:
                    if (value.equals("DROPOFF_WAYPOINT")) {
                        iconType = 3;
                        break;
                    }
                    iconType = 0;
                    break;
                case 911513406:
                    if (value.equals("PICKUP_CURRENT_LOCATION")) {
                        iconType = 1;
                        break;
                    }
                    iconType = 0;
                    break;
                case 1322563172:
                    if (value.equals("PICKUP_WAYPOINT")) {
                        iconType = 1;
                        break;
                    }
                    iconType = 0;
                    break;
                case 1470292172:
                    if (value.equals("NEXT_PICKUP_LOCATION")) {
                        iconType = 1;
                        break;
                    }
                    iconType = 0;
                    break;
                case 1538054376:
                    if (value.equals("MY_LOCATION")) {
                        iconType = 5;
                        break;
                    }
                    iconType = 0;
                    break;
                case 1735533988:
                    if (value.equals("MIDDLE_DROPOFF_CURRENT_LOCATION")) {
                        iconType = 2;
                        break;
                    }
                    iconType = 0;
                    break;
                case 1879751689:
                    if (value.equals("STOP_WAYPOINT_SINGLE")) {
                        iconType = 2;
                        break;
                    }
                    iconType = 0;
                    break;
                case 1903006101:
                    if (value.equals("REAL_DROPOFF_LOCATION")) {
                        iconType = 3;
                        break;
                    }
                    iconType = 0;
                    break;
                // Names that no case covers land here with type 0.
                default:
                    iconType = 0;
                    break;
            }
            // zIndex is set whether or not a render state exists; only the RouteLayer update
            // depends on one.
            tag.zIndex = iconType;
            final SlidingPanel renderState = tag.renderState;
            // The cast requires the panel's content to be a RouteLayer.
            if (renderState != null) {
                ((RouteLayer)renderState.content).setIconType(iconType);
            }
        }
    }
}
