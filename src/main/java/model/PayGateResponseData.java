package model;

import app.ui.ExpandableViewBase;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import text.TextWriter;
import format.OptionalFieldWriter;
import app.logging2.LogMasking;

import java.io.IOException;

/**
 * Id 1513: the PayGate gateway's answer to a payment order; it adds an optional callbackUrl string (field 2)
 * to the BaseResponse fields.
 */
public final class PayGateResponseData extends app.model.BaseResponse {
    public String callbackUrl;

    @Override // proto.Message2
    public int getId() {
        return 1513;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        // Always true because callbackUrl is optional. Base-class requirements are not
        // checked here.
        return true;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        // Field 2 is the only number this class consumes; any other number returns false.
        this.callbackUrl = protoReader.readString();
        return true;
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("PayGateResponseData{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        super.appendTo(textWriter, fieldFilter);
        OptionalFieldWriter.startFields(textWriter, ", ", textWriter, fieldFilter).appendText(2, "callbackUrl", LogMasking.maskText(1, this.callbackUrl));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    @Override // app.model.BaseResponse, proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Another target class goes straight to the base writeTo without the 1513 type id.
        if (cls != null && !cls.equals(PayGateResponseData.class)) {
            super.writeTo(animatedViewHolder, z, cls);
            return;
        }
        animatedViewHolder.writeTypeId(1, 1513);
        writeFields(animatedViewHolder, z, cls);
    }

    @Override // app.model.BaseResponse
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && cls.equals(PayGateResponseData.class)) {
            cls = null;
        }
        // Base fields are written before callbackUrl.
        super.writeFields(animatedViewHolder, z, cls);
        if (cls == null) {
            String str = this.callbackUrl;
            // A null callbackUrl is omitted, never treated as an error.
            if (str != null) {
                animatedViewHolder.writeString(2, str);
            }
        }
    }
}
