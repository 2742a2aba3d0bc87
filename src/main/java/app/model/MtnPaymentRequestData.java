/*
 * Payload type 1485 with no fields of its own. Parsing claims no field number, and text rendering
 * wraps the BaseRequest output in this class's name. Writing stamps the 1485 type id and then
 * leaves all field output to BaseRequest.
 */
package app.model;

import app.ui.ExpandableViewBase;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import text.TextWriter;

import java.io.IOException;

public final class MtnPaymentRequestData extends BaseRequest {
    @Override // proto.Message2
    public int getId() {
        return 1485;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        return true;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // Returns false for every field number and never calls super.parseField, so this override
        // reads nothing.
        return false;
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("MtnPaymentRequestData{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        super.appendTo(textWriter, fieldFilter);
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    @Override // app.model.BaseRequest, proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Any cls other than null or this class sends the whole write, type id included, to
        // BaseRequest.
        if (cls != null && !cls.equals(MtnPaymentRequestData.class)) {
            super.writeTo(animatedViewHolder, z, cls);
            return;
        }
        animatedViewHolder.writeTypeId(1, 1485);
        writeFields(animatedViewHolder, z, cls);
    }

    @Override // app.model.BaseRequest
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Clearing cls makes a call aimed at this class reach BaseRequest the same way as an
        // untargeted one.
        if (cls != null && cls.equals(MtnPaymentRequestData.class)) {
            cls = null;
        }
        super.writeFields(animatedViewHolder, z, cls);
    }
}
