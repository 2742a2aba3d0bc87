/*
 * Holds a geographic route as wire message type 1237. mergeField fills the fields one tag at a
 * time as a reader supplies them. writeTo emits the id and then each set field under the same
 * tags, 1 to 5 for route, duration, distance, route legs and travel mode, so reading and writing
 * must stay in step. appendFields and toString render a masked text form. No field is required, so
 * isInitialized always returns true.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class ApiGeoRoute implements Message2 {
    /**
     * Zero means unset for both distance and duration: writeTo skips tag 3 or tag 2 when the value
     * is 0, so a zero read back looks the same as a missing field.
     */
    public long distance;
    public long duration;
    public String route;
    /**
     * Created on the first tag 4 that arrives; it stays null when no leg is read, and writeTo then
     * writes no tag 4.
     */
    public ArrayList<RouteLegMessage> routeLegs;
    /**
     * Null when never read, and also when the received code is outside 1 to 7.
     */
    public RouteMode travelMode;
    
    /**
     * The same number writeTo puts under tag 1 as a literal, so the two must be changed together.
     */
    @Override
    public final int getId() { return 1237; }
    
    @Override
    public final boolean isInitialized() { return true; }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) throws IOException {
        RouteMode routeMode;
        switch (field) {
        case 1:
            route = in.readString();
            break;
        case 2:
            this.duration = in.readLong();
            break;
        case 3:
            this.distance = in.readLong();
            break;
        case 4:
            if (this.routeLegs == null) {
                this.routeLegs = new ArrayList<>();
            }
            this.routeLegs.add((RouteLegMessage) in.readMessage(registry));
            break;
        case 5:
            // Maps wire codes to constants by hand, so 3 gives FLYING and 7 gives DIRECT. Any
            // other code, including 0, leaves travelMode null instead of failing.
            switch (in.readInt()) {
            case 1:
                routeMode = RouteMode.DRIVING;
                break;
            case 2:
                routeMode = RouteMode.BICYCLING;
                break;
            case 3:
                routeMode = RouteMode.FLYING;
                break;
            case 4:
                routeMode = RouteMode.SAILING;
                break;
            case 5:
                routeMode = RouteMode.WALKING;
                break;
            case 6:
                routeMode = RouteMode.TRANSIT;
                break;
            case 7:
                routeMode = RouteMode.DIRECT;
                break;
            default:
                routeMode = null;
                break;
            }
            this.travelMode = routeMode;
            break;
        default:
            return false;
        }
        return true;
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(ApiGeoRoute.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(ApiGeoRoute.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1, 1237);
        if (msgType != null && msgType.equals(ApiGeoRoute.class)) {
            msgType = null;
        }
        if (msgType == null) {
            if (route != null) {
                out.writeString(1, route);
            }
            if (duration != 0) {
                out.writeLong(2, duration);
            }
            if (distance != 0) {
                out.writeLong(3, distance);
            }
            if (this.routeLegs != null) {
                for (RouteLegMessage routeLeg : routeLegs) {
                    // When nullColl is true, the element class is passed along; otherwise null is
                    // passed. The flag itself goes down unchanged to each nested write.
                    out.writeMessage(4, nullColl, nullColl ? RouteLegMessage.class : null, routeLeg);
                }
            }
            if (this.travelMode != null) {
                // Writes the constant's code, which is the number the tag 5 switch in mergeField
                // maps back.
                out.writeEnum(5, this.travelMode.code);
            }
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        // With a collapsed filter the output is just the type name and "..}". Otherwise each value
        // passes through LogMasking before TextFieldWriter prints it with its name and tag, so the
        // logged text can differ from the stored data.
        out.append("ApiGeoRoute{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter sb = new TextFieldWriter(out, filter);
        sb.appendText(1, "route", LogMasking.maskText(1,this.route));
        sb.appendValue("duration", 2, LogMasking.maskValue(1,this.duration));
        sb.appendValue("distance", 3, LogMasking.maskValue(1,this.distance));
        sb.appendList("routeLegs", LogMasking.hideMessageList(this.routeLegs), 4);
        sb.appendValue("travelMode", 5, LogMasking.maskValue(1,this.travelMode));
        out.append("}");
    }
    
    @Override
    public final String toString() {
        // Renders through appendFields with FieldFilter.DEFAULT, so it shows the same masking as
        // any other log output.
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
