/*
 * Message 647 holds a list of EntityId payment gateway ids. readField appends each field-2 entry
 * to that list and creates the list on first use. writeTo writes the message id and then one
 * field-2 entry per element, while appendFields builds the log text that toString returns. No
 * field is required, so isInitialized returns true in every state.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import fields.TextFieldWriter;
import text.TextWriter;

public final class AddCardInfoRequest implements Message2 {
    public static final int MESSAGE_ID = 647;

    /**
     * Raw ArrayList of EntityId that stays null until the first field-2 entry is read; a null list
     * and an empty list both write no entries.
     */
    public ArrayList paymentGatewayIds;

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) {
        // Any other field number returns false and stores nothing, so handling it is left to the
        // caller.
        if (field != 2) {
            return false;
        }
        if (this.paymentGatewayIds == null) {
            this.paymentGatewayIds = new ArrayList();
        }
        this.paymentGatewayIds.add((EntityId) reader.readMessage(expandableViewBase));
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // A null cls or this exact class serializes the whole message; any other class skips all
        // writing and reaches the RuntimeException at the end.
        if (cls == null || cls.equals(AddCardInfoRequest.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(AddCardInfoRequest.class)) {
                cls = null;
            }
            if (cls == null && this.paymentGatewayIds != null) {
                Iterator it = this.paymentGatewayIds.iterator();
                while (it.hasNext()) {
                    // z is passed through to writeMessage and also decides whether EntityId.class
                    // or null is given as the type.
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, (EntityId) it.next());
                }
                return;
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(AddCardInfoRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("AddCardInfoRequest{");
        // A filtered filter prints only AddCardInfoRequest{..} and leaves the list out.
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).writeRepeatedField("paymentGatewayIds", LogMasking.hideMessageList(this.paymentGatewayIds), 2);
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
