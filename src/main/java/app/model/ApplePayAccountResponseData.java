/*
 * Response message with type id 1491 that extends TariffType with two lists of Network2 values,
 * each sent as a repeated enum of the network's code. writeFields writes the inherited fields
 * first and then the two lists. readField rebuilds the lists one element per occurrence of field
 * 100 or 101. appendTo prints the inherited fields inside this class's own braces, followed by the
 * lists.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.ProtoReadException;
import proto.ProtoReader;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class ApplePayAccountResponseData extends TariffType {
    /**
     * Null until the first field 100 is read; write skips the list when it is null and skips any
     * null element within it.
     */
    public ArrayList chargableNetworks;
    public ArrayList authorizableNetworks;

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 1491;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        // Any base class other than none or this class goes to TariffType.write.
        if (baseClass == null || baseClass.equals(ApplePayAccountResponseData.class)) {
            writer.writeInt(1, 1491);
            writeFields(writer, tagged, baseClass);
        } else {
            super.write(writer, tagged, baseClass);
        }
    }

    @Override
    public final void writeFields(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        int i;
        ArrayList arr;
        // Naming this class counts as naming none, so both the inherited fields and this class's
        // own fields get written.
        if (baseClass != null && baseClass.equals(ApplePayAccountResponseData.class)) {
            baseClass = null;
        }
        super.writeFields(writer, tagged, baseClass);
        // When baseClass names an ancestor, only the inherited fields are written and the two
        // lists are left out.
        if (baseClass == null) {
            if (this.chargableNetworks != null) {
                i = 0;
                for (arr = this.chargableNetworks; i < arr.size(); i++) {
                    Network2 x = (Network2) arr.get(i);
                    if (x != null) {
                        // Each element becomes its own field 100 entry holding the network code; a
                        // list of three networks yields three entries in list order.
                        writer.writeEnum(100, x.code);
                    }
                }
            }
            if (this.authorizableNetworks != null) {
                i = 0;
                for (arr = this.authorizableNetworks; i < arr.size(); i++) {
                    Network2 x = (Network2) arr.get(i);
                    if (x != null) {
                        writer.writeEnum(101, x.code);
                    }
                }
            }
        }
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int fieldNumber) throws ProtoReadException {
        switch (fieldNumber) {
            case 100:
                if (this.chargableNetworks == null) {
                    this.chargableNetworks = new ArrayList();
                }
                // Each occurrence appends one element, so repeated entries rebuild the list in
                // wire order. The list is created lazily, so an absent field leaves it null.
                this.chargableNetworks.add(Network2.fromCode(reader.readInt()));
                break;
            case 101:
                if (this.authorizableNetworks == null) {
                    this.authorizableNetworks = new ArrayList();
                }
                this.authorizableNetworks.add(Network2.fromCode(reader.readInt()));
                break;
            default:
                // Numbers other than 100 and 101 return false without being passed to TariffType.
                return false;
        }
        return true;
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("ApplePayAccountResponseData{");
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        // Fields from TariffType come first, then the two lists through a writer started with a ",
        // " separator.
        super.appendTo(out, filter);
        TextFieldWriter form = OptionalFieldWriter.beginFields(out, ", ", out, filter);
        form.appendEnumList("chargableNetworks", LogMasking.formatEnumList(this.chargableNetworks), 100);
        form.appendEnumList("authorizableNetworks", LogMasking.formatEnumList(this.authorizableNetworks), 101);
        out.append("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
