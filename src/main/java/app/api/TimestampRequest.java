/*
 * Carries a date and a time zone as plain strings under tags 2 and 3, in a message with type id
 * 51. Both are required: isInitialized is false while either is null, and write throws
 * RequiredFieldException for the first missing one. readField stores the string for tag 2 or 3 and
 * returns false for any other tag; describe prints both through LogMasking, with asterisks.
 */
package app.api;

import text.TextWriter;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class TimestampRequest implements Message2 {
    /**
     * Kept as text; no parsing or format check happens in this class.
     */
    public String date;
    public String timeZone;

    @Override // Message2
    public final int getId() {
        return 51;
    }

    @Override // Message2
    public final boolean isInitialized() {
        return (this.date == null || this.timeZone == null) ? false : true;
    }

    @Override // Message2
    public final boolean readField(ProtoReader input, ExpandableViewBase extensionRegistry, int tag) throws IOException {
        if (tag != 2) {
            if (tag != 3) {
                return false;
            }
            // A repeated tag replaces the earlier string, so the last one read is kept.
            this.timeZone = input.readString();
            return true;
        }
        this.date = input.readString();
        return true;
    }

    @Override // Message2
    public final void write(AnimatedViewHolder output, boolean explicitZeroDefaults, Class superType) throws IOException {
        if (superType == null || superType.equals(TimestampRequest.class)) {
            output.writeInt(1, 51);
            Class bodyType = (superType == null || superType.equals(TimestampRequest.class)) ? null : superType;
            if (bodyType == null) {
                String str = this.date;
                if (str != null) {
                    // Example: date set and timeZone null writes tag 1 = 51 and tag 2 with the
                    // date, then throws naming timeZone, leaving those two fields in the output.
                    output.writeString(2, str);
                    String str2 = this.timeZone;
                    if (str2 != null) {
                        output.writeString(3, str2);
                        return;
                    }
                    throw new RequiredFieldException("TimestampRequest", "timeZone");
                }
                throw new RequiredFieldException("TimestampRequest", "date");
            }
        } else {
            // Only null or TimestampRequest itself is a valid target type; anything else stops
            // here before writing.
            throw new RuntimeException(StringUtil.concat(String.valueOf(TimestampRequest.class), " does not extends ", String.valueOf(superType)));
        }
    }

    @Override // Message2
    public final void describe(TextWriter builder, FieldFilter filter) {
        builder.append("TimestampRequest{");
        if (filter.isLimitReached()) {
            builder.append("..}");
            return;
        }
        TextFieldWriter writer = new TextFieldWriter(builder, filter);
        writer.appendString(2, "date*", LogMasking.maskText(1, this.date));
        writer.appendString(3, "timeZone*", LogMasking.maskText(1, this.timeZone));
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextWriter builder = new TextWriter();
        describe(builder, FieldFilter.DEFAULT);
        return builder.toString();
    }

    public TimestampRequest() {
    }
}
