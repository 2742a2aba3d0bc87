/*
 * Describes a priced area as a message with type id 902: a required price coefficient (tag 2), a
 * required outer perimeter (tag 3) and any number of holes (tag 4), each a ClosedPolyline.
 * readField sets the first two and appends each hole in arrival order. write emits the type id,
 * the two required fields and then every hole, throwing RequiredFieldException if a required one
 * is null. isInitialized checks exactly those two fields, and describe lists them with asterisks.
 */
package app.api;

import text.TextWriter;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PolygonStat implements Message2 {
    public Integer priceCoefficient;
    public ClosedPolyline perimeter;
    /**
     * Created on the first tag 4 read; a null list means no holes, and write then skips them.
     */
    public ArrayList holes;

    @Override // Message2
    public final int getId() {
        return 902;
    }

    @Override // Message2
    public final boolean isInitialized() {
        return (this.priceCoefficient == null || this.perimeter == null) ? false : true;
    }

    @Override // Message2
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) throws ProtoReadException {
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    return false;
                }
                if (this.holes == null) {
                    this.holes = new ArrayList();
                }
                // Repeated tag 4 entries accumulate, so reading into an instance that already
                // holds holes adds to them.
                this.holes.add((ClosedPolyline) input.readMessage(extensionRegistry));
            } else {
                this.perimeter = (ClosedPolyline) input.readMessage(extensionRegistry);
            }
        } else {
            this.priceCoefficient = input.readInt();
        }
        return true;
    }

    @Override // Message2
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class superType) throws IOException {
        if (superType == null || superType.equals(PolygonStat.class)) {
            output.writeInt(1, 902);
            Class bodyType = (superType == null || superType.equals(PolygonStat.class)) ? null : superType;
            if (bodyType == null) {
                Integer num = this.priceCoefficient;
                // Example: coefficient 3, a perimeter and two holes give tag 1 = 902, tag 2 = 3,
                // tag 3, tag 4, tag 4. With the coefficient null only tag 1 is written before
                // RequiredFieldException names priceCoefficient.
                if (num != null) {
                    output.writeInt(2, num);
                    ClosedPolyline closedPolyline = this.perimeter;
                    if (closedPolyline != null) {
                        // The perimeter is checked only after the coefficient is written, so a
                        // missing perimeter leaves tags 1 and 2 in the output when the exception
                        // is thrown.
                        output.writeMessage(3, explicitZeroDefaults, explicitZeroDefaults ? ClosedPolyline.class : null, closedPolyline);
                        ArrayList arrayList = this.holes;
                        if (arrayList != null) {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                ClosedPolyline closedPolyline2 = (ClosedPolyline) it2.next();
                                output.writeMessage(4, explicitZeroDefaults, explicitZeroDefaults ? ClosedPolyline.class : null, closedPolyline2);
                            }
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("PolygonStat", "perimeter");
                }
                throw new RequiredFieldException("PolygonStat", "priceCoefficient");
            }
        } else {
            // Any superType other than null or this class is rejected, since PolygonStat has no
            // parent message.
            throw new RuntimeException(StringUtil.concat(String.valueOf(PolygonStat.class), " does not extends ", String.valueOf(superType)));
        }
    }

    @Override // Message2
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("PolygonStat{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        TextFieldWriter writer = new TextFieldWriter(builder, filter);
        writer.appendValue("priceCoefficient*", 2, LogMasking.maskValue(1, this.priceCoefficient));
        writer.appendField(3, "perimeter*", LogMasking.hideMessage(this.perimeter));
        writer.appendList("holes", LogMasking.hideMessageList(this.holes), 4);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public PolygonStat() {
    }
}
