package response;

import app.ui.ExpandableViewBase;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import text.TextWriter;
import format.OptionalFieldWriter;
import app.logging2.LogMasking;

import java.io.IOException;

/**
 * Id 1514: a card payment order's data: it adds the address of the bank's page that confirms the
 * payment, an optional label string (field 2), to the BaseResponse fields.
 */
public final class DetailResponseData extends app.model.BaseResponse {
    public String label;

    @Override // proto.Message2
    public int getId() {
        return 1514;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        // Always true because label is optional. Base-class requirements are not
        // checked here.
        return true;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        if (i != 2) {
            return super.parseField(protoReader, expandableViewBase, i);
        }
        // Field 2 is the only number this class consumes; any other number goes to the base parser.
        this.label = protoReader.readString();
        return true;
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("DetailResponseData{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        super.appendTo(textWriter, fieldFilter);
        OptionalFieldWriter.startFields(textWriter, ", ", textWriter, fieldFilter).appendText(2, "label", LogMasking.maskText(1, this.label));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    @Override // app.model.BaseResponse, proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Another target class goes straight to the base writeTo without the 1514 type id.
        if (cls != null && !cls.equals(DetailResponseData.class)) {
            super.writeTo(animatedViewHolder, z, cls);
            return;
        }
        animatedViewHolder.writeTypeId(1, 1514);
        writeFields(animatedViewHolder, z, cls);
    }

    @Override // app.model.BaseResponse
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && cls.equals(DetailResponseData.class)) {
            cls = null;
        }
        // Base fields are written before label.
        super.writeFields(animatedViewHolder, z, cls);
        if (cls == null) {
            String str = this.label;
            // A null label is omitted, never treated as an error.
            if (str != null) {
                animatedViewHolder.writeString(2, str);
            }
        }
    }
}
