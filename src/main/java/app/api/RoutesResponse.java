/*
 * Carries a repeated list of Route messages under field 2. readField appends each one in wire
 * order. writeTo writes id 3162 at field 1 and then each route in list order. appendTo prints the
 * list through LogMasking.hideMessageList, and toString uses appendTo with FieldFilter.NONE.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3162; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class RoutesResponse implements Message2 {
    /**
     * Stays null until a route is read. A null list and an empty list both write nothing for field
     * 2.
     */
    public ArrayList<app.model.Route> routes;

    @Override
    public int getId() {
        return 3162;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        // Field numbers other than 2 return false so they are left to the caller.
        switch (field) {
            case 2:
                if (this.routes == null) {
                    this.routes = new ArrayList<>();
                }
                // Each field-2 occurrence adds one route; two occurrences give a two-element list.
                // The cast throws ClassCastException if a nested message is not a Route.
                this.routes.add((app.model.Route) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // A null cls skips the check; any class other than RoutesResponse throws.
        if (cls != null && !cls.equals(RoutesResponse.class)) {
            throw new RuntimeException(RoutesResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3162);
        if (this.routes != null) {
            for (app.model.Route item : this.routes) {
                // With withTypes set, Route.class is passed as the declared type; otherwise null
                // is passed.
                out.writeMessage(2, withTypes, withTypes ? app.model.Route.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("RoutesResponse{");
        // When the filter is collapsed, only "RoutesResponse{..}" is printed.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "routes", LogMasking.hideMessageList(this.routes));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
