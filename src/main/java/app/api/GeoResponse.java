/*
 * Carries a success flag and an optional reason under fields 10 and 11, and converts them between
 * ProtoReader input, AnimatedViewHolder output and masked text. The class is not final, and its
 * field writing sits in the public writeFields, which writeTo calls after the type marker.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public class GeoResponse implements Message2 {
    public boolean succeeded;

    public String reason;

    /**
     * Writes fields only when messageClass is null or GeoResponse itself; for any other class it
     * writes nothing.
     */
    public void writeFields(AnimatedViewHolder out, boolean toString, Class<?> messageClass) throws IOException {
        if (messageClass != null && messageClass.equals(GeoResponse.class)) {
            messageClass = null;
        }
        if (messageClass == null) {
            // false is skipped, so a reader that gets no field 10 keeps the default false.
            if (this.succeeded) {
                out.writeBool(10, this.succeeded);
            }
            String str = this.reason;
            if (str != null) {
                out.writeString(11, str);
            }
        }
    }

    @Override
    public int getId() {
        return 685;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws IOException {
        // Tag 10 reads the flag and tag 11 the reason; other tags return false.
        if (tag != 10) {
            if (tag != 11) {
                return false;
            }
            this.reason = input.readString();
        } else {
            this.succeeded = input.readBool();
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean toString, Class<?> messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(GeoResponse.class)) {
            // With a null target the id comes from getId, which is not final and so follows any
            // override; with GeoResponse.class it is the fixed 685.
            out.writeType(1, messageClass == null ? getId() : 685);
            writeFields(out, toString, messageClass);
            return;
        }
        throw new RuntimeException(StringUtil.join(String.valueOf(getClass()), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("GeoResponse{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        TextFieldWriter helper = new TextFieldWriter(result, filter);
        // The flag is rendered through OptionalFieldWriter.writeBoolField instead of through the
        // field writer directly.
        OptionalFieldWriter.writeBoolField(this.succeeded, 1, helper, 10, "succeeded");
        helper.writeTextField(11, "reason", LogMasking.maskText(1, this.reason));
        result.write("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendFieldsTo(out, FieldFilter.ALL);
        return out.toString();
    }
}
