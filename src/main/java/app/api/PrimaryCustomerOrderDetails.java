/*
 * Holds waypoints (repeated field 1), a pickup time (field 2) and a timezone offset (field 3),
 * both numbers read and written as 64-bit integers. readField appends waypoints and sets the two
 * numbers; writeTo writes the id 1504 under tag 1, then the waypoints in order, then each number
 * only when it is non-zero. appendFields prints all three for toString, with the waypoint list
 * passed through hideMessageList.
 */
package app.api;

import app.model.Waypoint;
import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import text.TextWriter;
import fields.TextFieldWriter;

public final class PrimaryCustomerOrderDetails implements Message2 {
    /**
     * Zero doubles as unset: it is not written, and a message without field 2 reads back as 0.
     */
    public long pickupTime;
    public long timezoneOffset;
    /**
     * readField creates an ArrayList on the first waypoint; any List set here is written by
     * iterating it in order.
     */
    public List waypoints;

    @Override
    public int getId() {
        return 1504;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        // Numbers other than 1 to 3 return false and leave every field unchanged.
        if (i == 1) {
            if (this.waypoints == null) {
                this.waypoints = new ArrayList();
            }
            this.waypoints.add((Waypoint) protoReader.readMessage(expandableViewBase));
        } else if (i == 2) {
            this.pickupTime = protoReader.readInt64();
        } else if (i != 3) {
            return false;
        } else {
            this.timezoneOffset = protoReader.readInt64();
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(PrimaryCustomerOrderDetails.class)) {
            animatedViewHolder.writeTag(1, 1504);
            if (!((cls == null || cls.equals(PrimaryCustomerOrderDetails.class)) ? false : true)) {
                List list = this.waypoints;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        animatedViewHolder.writeMessage(1, z, z ? Waypoint.class : null, (Waypoint) it.next());
                    }
                }
                long j = this.pickupTime;
                // Only exactly 0 is skipped; a negative value such as -3600 is non-zero and is
                // written.
                if (j != 0) {
                    animatedViewHolder.writeInt64(2, j);
                }
                long j2 = this.timezoneOffset;
                // An offset of 0 is omitted, and reading a message without field 3 leaves 0, so
                // the value survives the round trip.
                if (j2 != 0) {
                    animatedViewHolder.writeInt64(3, j2);
                }
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(PrimaryCustomerOrderDetails.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("PrimaryCustomerOrderDetails{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.writeListField("waypoints", LogMasking.hideMessageList(this.waypoints), 1);
        textFieldWriter.writeNamedField("pickupTime", 2, LogMasking.maskValue(1, this.pickupTime));
        textFieldWriter.writeNamedField("timezoneOffset", 3, LogMasking.maskValue(1, this.timezoneOffset));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
