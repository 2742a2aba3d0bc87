/*
 * Holds a repeated list of VehicleClass values under tag 2, with type id 910. readField appends
 * one value each time tag 2 appears, and write emits each non-null entry's code as its own tag 2
 * int. toText prints the list through LogMasking.enums. There are no required fields.
 */
package app.api;

import proto.ProtoReadException;
import proto.ProtoReader;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import strings.StringUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class VehicleLogoRequest implements Writable2 {
    public ArrayList<VehicleClass> types;

    @Override
    public final int getId() {
        return 910;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws ProtoReadException {
        if (tag != 2) {
            return false;
        }
        // The list is created on the first tag 2 only, so without any tag 2 it stays null;
        // repeated tags append in wire order.
        if (this.types == null) {
            this.types = new ArrayList<>();
        }
        // Each int goes through VehicleClass.fromCode before it is stored, and whatever fromCode
        // returns is appended.
        this.types.add(VehicleClass.fromCode(protoReader.readInt()));
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(VehicleLogoRequest.class)) {
            animatedViewHolder.writeTypeId(1, 910);
            if (cls != null && cls.equals(VehicleLogoRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                ArrayList<VehicleClass> arrayList = this.types;
                if (arrayList != null) {
                    Iterator<VehicleClass> it = arrayList.iterator();
                    while (it.hasNext()) {
                        VehicleClass next = it.next();
                        // Null entries are skipped, so a list of three with a null in the middle
                        // writes two tag 2 ints and reads back with two entries.
                        if (next != null) {
                            animatedViewHolder.writeInt(2, next.code);
                        }
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Any target class other than null or this class is rejected.
        throw new RuntimeException(StringUtil.concat(String.valueOf(VehicleLogoRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("VehicleLogoRequest{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).addEnumList("types", LogMasking.enums(this.types), 2);
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
