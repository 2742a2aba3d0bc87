/*
 * Wraps a repeated list of DriverStatistics messages as message 1279 under field number 1.
 * readField appends one element per occurrence, write emits the type id and then each element in
 * order, and writeText summarizes the list for toString. With no required fields it is always
 * initialized, even when the list is null.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

public final class DriverStatisticsAggregation implements Message2 {
    public ArrayList driverStatistics;

    @Override // ho.Message2
    public final int getId() {
        return 1279;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        return true;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // Only field 1 is accepted; any other number returns false.
        if (i != 1) {
            return false;
        }
        // The list is created lazily, so a message without field 1 leaves it null rather than
        // empty.
        if (this.driverStatistics == null) {
            this.driverStatistics = new ArrayList();
        }
        this.driverStatistics.add((DriverStatistics) protoReader.readMessage(expandableViewBase));
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(DriverStatisticsAggregation.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DriverStatisticsAggregation.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 1279);
        if (cls != null && cls.equals(DriverStatisticsAggregation.class)) {
            cls = null;
        }
        if (cls != null) {
            return;
        }
        ArrayList arrayList = this.driverStatistics;
        // A null list writes only the type id. With z true each element names
        // DriverStatistics.class, otherwise null, and three entries give three field-1 writes.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                animatedViewHolder.writeMessage(1, z, z ? DriverStatistics.class : null, (DriverStatistics) it.next());
            }
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("DriverStatisticsAggregation{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        // The list is rendered through describeList as a whole rather than element by element.
        new TextFieldWriter(textWriter, fieldFilter).listField("driverStatistics", LogMasking.describeList(this.driverStatistics), 1);
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
