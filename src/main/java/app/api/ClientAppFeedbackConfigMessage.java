/*
 * Client-side feedback configuration message: a required isEnabled flag plus a repeated list of
 * topic codes, encoded under type id 1210 with the same layout as AppFeedbackConfigMessage. Field
 * 1 carries the flag and field 2 one topic per occurrence. isComplete depends on the flag alone,
 * and writeTo writes the id, the flag and the non-null topics in list order.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import proto.Message;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import text.TextWriter;

public final class ClientAppFeedbackConfigMessage implements Message {
    /**
     * Required; null means unset and makes writeTo throw RequiredFieldException after the type id.
     */
    public Boolean isEnabled;
    /**
     * Null until a field 2 is read; duplicates are kept, since each occurrence simply appends.
     */
    public ArrayList<WireCodeEnum> topics;

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ClientAppFeedbackConfigMessage{");
        // Collapsed filters print only the label with '..}'.
        if (!fieldFilter.isCollapsed()) {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
            // The '*' marks isEnabled as the required field; topics go through hideStringList.
            textFieldWriter.appendValue("isEnabled*", 1, LogMasking.maskValue(1, this.isEnabled));
            textFieldWriter.appendValueList("topics", LogMasking.hideStringList(this.topics), 2);
            textWriter.append("}");
        } else {
            textWriter.append("..}");
        }
    }

    @Override
    public boolean isComplete() {
        return this.isEnabled != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) throws ProtoReadException {
        // Unknown field numbers return false without consuming a value.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                return false;
            }
            if (this.topics == null) {
                this.topics = new ArrayList<>();
            }
            // One enum per occurrence; for example, topic codes arriving as two field 2 entries
            // produce a two-element list.
            this.topics.add(WireCodeEnum.fromValue(protoReader.readInt()));
        } else {
            this.isEnabled = protoReader.readBoolean();
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ClientAppFeedbackConfigMessage.class)) {
            animatedViewHolder.writeInt(1, getId());
            // Reached only with a null or own-class target, so fieldsClass is always null and the
            // field block always runs.
            Class<?> fieldsClass = (cls != null && cls.equals(ClientAppFeedbackConfigMessage.class)) ? null : cls;
            if (fieldsClass == null) {
                Boolean bool = this.isEnabled;
                if (bool != null) {
                    animatedViewHolder.writeBoolean(1, bool);
                    ArrayList<WireCodeEnum> arrayList = this.topics;
                    if (arrayList != null) {
                        Iterator<WireCodeEnum> it = arrayList.iterator();
                        while (it.hasNext()) {
                            WireCodeEnum next = it.next();
                            // Null topic entries are skipped.
                            if (next != null) {
                                animatedViewHolder.writeEnum(2, next.value);
                            }
                        }
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("ClientAppFeedbackConfigMessage", "isEnabled");
            }
        } else {
            // Other target classes are refused with a RuntimeException naming both classes.
            throw new RuntimeException(StringUtil.concat(String.valueOf(ClientAppFeedbackConfigMessage.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public int getId() {
        return 1210;
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
