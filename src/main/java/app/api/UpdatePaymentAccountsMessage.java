/*
 * Message, type id 1110, carrying a repeated list of ApiPaymentAccount records under tag 2.
 * mergeField appends one account for each tag-2 record, and writeTo emits the type id and then
 * each account in list order. appendFields prints the list hidden through LogMasking. There are no
 * required fields, so isInitialized is constant true.
 */
package app.api;

import app.logging2.LogMasking;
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

public final class UpdatePaymentAccountsMessage implements Message2 {
    /**
     * Null until the first account is read, and a null list writes nothing after the type id.
     * Elements are cast to ApiPaymentAccount on write.
     */
    public ArrayList paymentAccounts;

    @Override
    public int getId() {
        return 1110;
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
        if (this.paymentAccounts == null) {
            this.paymentAccounts = new ArrayList();
        }
        this.paymentAccounts.add((ApiPaymentAccount) protoReader.readMessage(baseCreator));
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder viewHolder, boolean createInstances, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(UpdatePaymentAccountsMessage.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdatePaymentAccountsMessage.class), " does not extends ", String.valueOf(baseClass)));
        }
        viewHolder.writeUInt32(1, 1110);
        // Any other base class has already been rejected, so this test is true for both null and
        // this class, and the accounts are always written.
        if (((baseClass != null && baseClass.equals(UpdatePaymentAccountsMessage.class)) ? null : baseClass) == null) {
            ArrayList list = this.paymentAccounts;
            if (list != null) {
                for (Object obj : list) {
                    viewHolder.writeMessage(2, createInstances, null, (ApiPaymentAccount) obj);
                }
            }
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        // Printed under the name ApiUpdatePaymentAccountsMessage, which differs from the class
        // name.
        textWriter.append("ApiUpdatePaymentAccountsMessage{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).appendList("paymentAccounts", LogMasking.hideMessageList(this.paymentAccounts), 2);
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
