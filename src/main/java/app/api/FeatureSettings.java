/*
 * Holds a list of ServerFeature values (message id 3197), each sent as its own tag 2 entry that
 * carries the constant's code. readField appends one feature per tag 2, and writeTo writes tag 1
 * and then one entry per list item, in list order. appendTo prints the whole list.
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

/** Message id 3197; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class FeatureSettings implements Message2 {
    public ArrayList<app.model.ServerFeature> features;

    @Override
    public int getId() {
        return 3197;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                // Each tag 2 carries a single code, which is appended to the list. The list is
                // created on the first tag 2, so it stays null when none arrives. A code that
                // matches no constant still creates the list but adds nothing, so a known code
                // followed by an unknown one gives a one-item list.
                int code = reader.readInt();
                if (this.features == null) {
                    this.features = new ArrayList<>();
                }
                for (app.model.ServerFeature value : app.model.ServerFeature.values()) {
                    if (value.code == code) {
                        this.features.add(value);
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(FeatureSettings.class)) {
            throw new RuntimeException(FeatureSettings.class + " does not extends " + cls);
        }
        out.writeInt(1, 3197);
        // A null list writes nothing here, and so does an empty one, so either way only tag 1 goes
        // out.
        if (this.features != null) {
            for (app.model.ServerFeature item : this.features) {
                out.writeEnum(2, item.code);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("FeatureSettings{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "features", LogMasking.maskValue(1, this.features));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
