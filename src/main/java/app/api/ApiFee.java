/*
 * Describes a fee as a required FeeType, an optional list of ApiFeeValue entries and an optional
 * name, encoded as message 1120 with data fields 2 to 4. readField decodes one field per call and
 * appends each field-3 message to values. writeTo writes the id and then the fields, and refuses
 * to go on without a type.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class ApiFee implements Message2, java.io.Serializable {
    public String name;
    /**
     * Created on the first field-3 read, so it stays null when no values arrived; its elements are
     * ApiFeeValue messages.
     */
    public ArrayList values;
    public FeeType type;

    @Override
    public final int getId() {
        return 1120;
    }

    @Override
    public final boolean isInitialized() {
        return this.type != null;
    }

    /**
     * Maps fee codes 1 to 5 to TRANSACTIONAL, BOOKING, CANCELLATION, ADDITIONAL_ON_TOP and
     * ADDITIONAL_INCLUDING. Any other code, such as 0 or 6, sets type to null and so leaves
     * isInitialized false. Unknown field numbers return false.
     */
    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            int code = reader.readInt();
            this.type = code != 1 ? code != 2 ? code != 3 ? code != 4 ? code != 5 ? null : FeeType.ADDITIONAL_INCLUDING : FeeType.ADDITIONAL_ON_TOP : FeeType.CANCELLATION : FeeType.BOOKING : FeeType.TRANSACTIONAL;
            return true;
        } else if (fieldNumber == 3) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add((ApiFeeValue) reader.readMessage(registry));
            return true;
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.name = reader.readString();
            return true;
        }
    }

    /**
     * Writes type, then every element of values in list order, then name. A null type throws
     * RequiredFieldException after the id has already been written, while a null values or name is
     * simply skipped. Any cls other than null or ApiFee throws.
     */
    @Override
    public final void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiFee.class)) {
            Class c = null;
            output.writeInt(1, 1120);
            if (cls == null || !cls.equals(ApiFee.class)) {
                c = cls;
            }
            if (c == null) {
                if (this.type != null) {
                    output.writeEnum(2, this.type.code);
                    ArrayList arrayList = this.values;
                    if (arrayList != null) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ApiFeeValue apiFeeValue = (ApiFeeValue) it2.next();
                            output.writeMessage(3, includeType, includeType ? ApiFeeValue.class : null, apiFeeValue);
                        }
                    }
                    String str = this.name;
                    if (str != null) {
                        output.writeString(4, str);
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("ApiFee", "type");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(ApiFee.class), " does not extends ", String.valueOf(cls)));
    }

    /**
     * Only type carries the * required marker; values is printed through hideMessageList rather
     * than element by element.
     */
    @Override
    public final void appendFields(TextWriter b, FieldFilter filter) {
        b.append("ApiFee{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(b, filter);
        w.appendValue("type*", 2, LogMasking.maskValue(1, this.type));
        w.appendList("values", LogMasking.hideMessageList(this.values), 3);
        w.appendText(4, "name", LogMasking.maskText(1, this.name));
        b.append("}");
    }

    @Override
    public final String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
