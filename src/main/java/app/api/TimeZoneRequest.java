/*
 * Time zone lookup request with a required AccountKey point on tag 2 and a required long timestamp
 * on tag 3. isInitialized() needs both, and readField() boxes the timestamp. write() emits type id
 * 667, then writes each field after checking it is not null. writeText() logs the point through
 * LogMasking.hideMessage and the timestamp through maskValue.
 */
package app.api;

import proto.ProtoReader;
import proto.ProtoReadException;
import proto.RequiredFieldException;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.AccountKey;
import fields.TextFieldWriter;
import text.TextWriter;
import java.io.IOException;

public final class TimeZoneRequest implements Message2 {
    public AccountKey point;
    /**
     * Boxed so that null means unset; 0 is a valid timestamp and is still written.
     */
    public Long timestamp;

    @Override
    public final int getId() {
        return 667;
    }

    @Override
    public final boolean isInitialized() {
        return this.point != null && this.timestamp != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws ProtoReadException {
        if (tag == 2) {
            this.point = (AccountKey) reader.readMessage(registry);
        } else if (tag != 3) {
            return false;
        } else {
            this.timestamp = Long.valueOf(reader.readLong());
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(TimeZoneRequest.class)) {
            writer.writeInt(1, 667);
            Class cls = (clazz == null || !clazz.equals(TimeZoneRequest.class)) ? clazz : null;
            if (cls == null) {
                if (this.point == null) {
                    throw new RequiredFieldException("TimeZoneRequest", "point");
                }
                writer.writeMessage(2, embedded, embedded ? AccountKey.class : cls, this.point);
                // With point set and timestamp null, id 667 and the point are already written when
                // this throws.
                if (this.timestamp == null) {
                    throw new RequiredFieldException("TimeZoneRequest", "timestamp");
                }
                writer.writeLong(3, this.timestamp.longValue());
            }
        } else {
            // Any clazz other than null or this class fails here.
            StringBuilder sb = new StringBuilder();
            sb.append(TimeZoneRequest.class);
            sb.append(" does not extends ");
            sb.append(clazz);
            throw new RuntimeException(sb.toString());
        }
    }

    @Override
    public final void writeText(TextWriter textWriter, FieldFilter textMaskingFilter) {
        textWriter.append("TimeZoneRequest{");
        if (textMaskingFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, textMaskingFilter);
        // point is passed through hideMessage rather than maskRecord, which the id fields of the
        // other requests use.
        textFieldWriter.appendMessage(2, "point*", LogMasking.hideMessage(this.point));
        textFieldWriter.appendValue("timestamp*", 3, LogMasking.maskValue(1, this.timestamp));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
