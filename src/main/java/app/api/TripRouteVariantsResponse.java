/*
 * Holds a list of TripRoute messages under the repeated field 2. It has no required field, so
 * isInitialized always returns true. mergeFrom appends each field-2 occurrence in arrival order.
 * writeTo writes the message id as field 1 and then each route as its own entry, and writeAsString
 * prints the list through hideMessageList.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.TripRoute;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class TripRouteVariantsResponse implements Message2 {

    public static final int ID = 298;

    /**
     * Raw list of TripRoute; null until the first route arrives.
     */
    public ArrayList routes;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) {
        switch (number) {
            case 2:
                // Created on first use, so a response with no routes keeps the list null. writeTo
                // treats null and empty alike by writing no route entries.
                if (routes == null) {
                    routes = new ArrayList();
                }
                routes.add((TripRoute) p.readMessage(view));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(TripRouteVariantsResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(TripRouteVariantsResponse.class), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        // Holds for a null target or this class; other classes were rejected just above.
        if ((to != null && to.equals(TripRouteVariantsResponse.class) ? null : to) == null) {
            if (routes != null) {
                for (TripRoute v : (ArrayList<TripRoute>) routes) {
                    p.writeMessage(2, tagged, tagged ? TripRoute.class : null, v);
                }
            }
        }
    }

    @Override
    public final void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("TripRouteVariantsResponse{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        TextFieldWriter tfw = new TextFieldWriter(w, filter);
        tfw.writeRepeatedField("routes", LogMasking.hideMessageList(routes), 2);
        w.write("}");
    }

    @Override
    public final String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
