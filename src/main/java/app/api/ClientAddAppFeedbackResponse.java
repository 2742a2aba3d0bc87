/*
 * Holds the single required success flag of an app-feedback reply, encodes it as a bool at field 1
 * after the type id, decodes it from field 1, and prints it through the field filter. The Boolean
 * wrapper lets null mean not yet set, which isInitialized reports and serialize rejects.
 */
package app.api;

import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldAction;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class ClientAddAppFeedbackResponse implements Message2 {

    public Boolean success;

    @Override
    public int getId() {
        return 1212;
    }

    @Override
    public boolean isInitialized() {
        return success != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws ProtoReadException {
        // Every other field number returns false and leaves success unchanged.
        if (fieldNumber != 1) {
            return false;
        }
        success = protoReader.readBool();
        return true;
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        if (exclude != null && !exclude.equals(ClientAddAppFeedbackResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ClientAddAppFeedbackResponse.class), " does not extends ", String.valueOf(exclude)));
        }
        protoWriter.writeInt(1, getId());
        if (exclude == null || exclude.equals(ClientAddAppFeedbackResponse.class)) {
            // The type id has already been written when this exception is raised.
            if (success == null) {
                throw new RequiredFieldException("ClientAddAppFeedbackResponse", "success");
            }
            protoWriter.writeBool(1, success);
        }
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("ClientAddAppFeedbackResponse{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        Object field = LogMasking.maskValue(1, success);
        // The text form is built by hand: a skipped field prints nothing between the braces, and
        // when appendFieldName returns true the value is replaced by {..}; otherwise the masked
        // value follows the name.
        FieldAction fieldAction = fieldPolicy.forField(1);
        if (!fieldAction.isSkipped()) {
            if (OptionalFieldWriter.appendFieldName(output.buffer, "success*", output, "=", fieldAction)) {
            	output.append("{..}");
            } else {
            	output.appendValue(field);
            }
        }
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
