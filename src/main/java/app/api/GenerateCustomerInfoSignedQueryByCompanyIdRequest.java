/*
 * Request carrying one required company id under type id 332, read from and written to tag 2.
 * writeTo throws RequiredFieldException when the id is missing, which matches isInitialized.
 * appendFields logs the id through LogMasking.maskRecord under the field rule for tag 2.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldRule;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import format.OptionalFieldWriter;
import encoding.AnimatedViewHolder;

public final class GenerateCustomerInfoSignedQueryByCompanyIdRequest implements Message2 {
    public EntityId companyId;

    public GenerateCustomerInfoSignedQueryByCompanyIdRequest() {
    }

    @Override
    public final int getId() {
        return 332;
    }

    @Override
    public final boolean isInitialized() {
        return this.companyId != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) {
        // Only tag 2 is handled; tag 1 and every other tag return false.
        if (tag != 2) {
            return false;
        }
        this.companyId = (EntityId) reader.readMessage(context);
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        // A non-null cls other than this class is rejected before any output.
        if (cls != null && !cls.equals(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 332);
        Class noType = null;
        // After the guard, cls is null or this class, so this branch always runs.
        if ((cls != null && cls.equals(GenerateCustomerInfoSignedQueryByCompanyIdRequest.class) ? null : cls) == null) {
            EntityId entityId = this.companyId;
            if (entityId != null) {
                writer.writeMessage(2, typed, typed ? EntityId.class : noType, entityId);
                return;
            }
            // Thrown when companyId is null, after the type id has been written.
            throw new RequiredFieldException("GenerateCustomerInfoSignedQueryByCompanyIdRequest", "companyId");
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("GenerateCustomerInfoSignedQueryByCompanyIdRequest{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        // The record handed to the writer is maskRecord's result, not the raw id.
        Message2 maskRecord = LogMasking.maskRecord(this.companyId, 1);
        FieldRule rule = filter.ruleFor(2);
        // A null masked record is printed as null only when the tag-2 rule shows nulls; a
        // collapsed rule prints {..} instead of the record's fields.
        if (!rule.isHidden() && (maskRecord != null || rule.showsNull())) {
            out.builder.append("companyId*");
            out.write("=");
            if (maskRecord == null) {
                out.write("null");
            } else if (rule.isCollapsed()) {
                out.write("{..}");
            } else {
                OptionalFieldWriter.appendMessage(maskRecord, rule, out);
            }
        }
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
