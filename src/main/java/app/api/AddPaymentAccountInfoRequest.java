/*
 * Carries a repeated list of EntityId values as a Message2 with type id 1114. mergeField grows
 * paymentGatewayIds by one element for each tag-2 record it reads. writeTo emits the type id as
 * field 1 and then writes every list element as field 2, in list order. appendFields and toString
 * print the list through LogMasking for logs. No field is required, so isInitialized is constant
 * true, and an empty or null list still serializes to just the type id.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddPaymentAccountInfoRequest implements Message2 {
    /**
     * Stays null until the first tag-2 field arrives. The list is raw, but writeTo casts every
     * element to EntityId.
     */
    public List paymentGatewayIds;

    @Override
    public int getId() {
        return 1114;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean mergeField(ProtoReader protoReader, ExpandableViewBase baseCreator, int fieldTag) {
        if (fieldTag != 2) {
            return false;
        }
        if (this.paymentGatewayIds == null) {
            this.paymentGatewayIds = new ArrayList();
        }
        this.paymentGatewayIds.add((EntityId) protoReader.readMessage(baseCreator));
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder viewHolder, boolean createInstances, Class baseClass) throws IOException {
        // Only null or this exact class gets past this check; afterwards baseClass is cleared to
        // null, so the list is always written.
        if (baseClass != null && !baseClass.equals(AddPaymentAccountInfoRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AddPaymentAccountInfoRequest.class), " does not extends ", String.valueOf(baseClass)));
        }
        viewHolder.writeUInt32(1, 1114);
        if (baseClass != null && baseClass.equals(AddPaymentAccountInfoRequest.class)) {
            baseClass = null;
        }
        if (baseClass == null) {
            List list = this.paymentGatewayIds;
            if (list != null) {
                for (Object obj : list) {
                    viewHolder.writeMessage(2, createInstances, createInstances ? EntityId.class : null, (EntityId) obj);
                }
            }
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        // The printed prefix is ApiAddPaymentAccountInfoRequest, which differs from the class
        // name, so search logs for that name.
        textWriter.append("ApiAddPaymentAccountInfoRequest{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).appendList("paymentGatewayIds", LogMasking.hideMessageList(this.paymentGatewayIds), 2);
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
