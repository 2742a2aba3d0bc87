/*
 * Describes one driver document (message id 3128) by its DocumentType and an attachment string.
 * readField decodes tag 2 as an enum code and tag 3 as a string. writeTo writes the id at tag 1
 * and then each non-null field, and appendTo and toString render both fields as text.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3128; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class DriverDocument implements Message2 {
    public DocumentType type;
    public String attachment;

    @Override
    public int getId() {
        return 3128;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                // The code is looked up among the DocumentType constants by their code field, not
                // by ordinal. type is reset to null first, so an unknown code leaves it null even
                // if an earlier tag 2 had set it.
                int code = reader.readInt();
                this.type = null;
                for (DocumentType value : DocumentType.values()) {
                    if (value.code == code) {
                        this.type = value;
                    }
                }
                return true;
            }
            case 3:
                this.attachment = reader.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(DriverDocument.class)) {
            throw new RuntimeException(DriverDocument.class + " does not extends " + cls);
        }
        out.writeInt(1, 3128);
        if (this.type != null) {
            // The enum goes out as its code, the same number readField matches on, so a written
            // type reads back as the same constant.
            out.writeEnum(2, this.type.code);
        }
        if (this.attachment != null) {
            out.writeString(3, this.attachment);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("DriverDocument{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "type", LogMasking.maskValue(1, this.type));
        w.field(3, "attachment", LogMasking.maskValue(1, this.attachment));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
