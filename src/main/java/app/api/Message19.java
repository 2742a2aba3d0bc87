/*
 * Describes a fee as message 906: a required FeeType, a repeated list of FeeValue messages and an
 * optional name. readField decodes the type through FeeType.fromCode, appends one value for each
 * field-2 occurrence, and stores the name. write emits the type id, then the type code, every
 * value and the name. Both the required-field error and the text form use the label "Fee" rather
 * than the class name.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * The class is not final, but every overridden method is, so a subclass cannot change how it is
 * read, written or shown.
 */
public class Message19 implements Message2 {
    public FeeType type;
    public ArrayList values;
    public String name;

    @Override // ho.Message2
    public final int getId() {
        return 906;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        // Only type is required; values and name may be absent.
        return this.type != null;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        if (i == 1) {
            // Whatever FeeType.fromCode returns is stored as it is, replacing any earlier type.
            FeeType feeType = FeeType.fromCode(protoReader.readInt());
            this.type = feeType;
            return true;
        }
        if (i == 2) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add((FeeValue) protoReader.readMessage(expandableViewBase));
            return true;
        }
        if (i != 3) {
            return false;
        }
        this.name = protoReader.readString();
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        Class cls2 = null;
        if (cls != null && !cls.equals(Message19.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(Message19.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 906);
        if (cls != null && cls.equals(Message19.class)) {
            cls = null;
        }
        if (cls != null) {
            return;
        }
        FeeType feeType = this.type;
        // type is checked before anything else, so when it is missing only the type id has been
        // written when the error is thrown.
        if (feeType != null) {
            animatedViewHolder.writeEnum(1, feeType.code);
            ArrayList arrayList = this.values;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each value is its own field-2 write in list order. With z true it names
                    // FeeValue.class; otherwise cls2, which stays null, is passed.
                    animatedViewHolder.writeMessage(2, z, z ? FeeValue.class : cls2, (FeeValue) it.next());
                }
            }
            String str = this.name;
            if (str != null) {
                animatedViewHolder.writeString(3, str);
                return;
            }
            return;
        }
        throw new RequiredFieldException("Fee", "type");
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("Fee{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        FeeType feeType = this.type;
        textFieldWriter.valueField("type*", 1, LogMasking.maskValue(1, feeType));
        textFieldWriter.listField("values", LogMasking.describeList(this.values), 2);
        textFieldWriter.stringField(3, "name", LogMasking.maskString(1, this.name));
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
