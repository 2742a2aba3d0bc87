/*
 * Holds wallet settings as message 1224: a required enabled flag plus three repeated lists. The
 * lists are top-up bonuses of TipItemCreator, and debt and top-up limits of ApiMoney. readField
 * appends one element for each occurrence of fields 4, 5 and 6, creating each list on first use,
 * so a list stays null until its first element arrives. write emits the type id, then the flag,
 * then every list element as a separate field occurrence in list order. writeText summarizes the
 * lists through LogMasking.describeList.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ApiWalletSettings implements Message2 {
    public Boolean enabled;
    /**
     * These are raw lists, and write casts each element to TipItemCreator or ApiMoney. An element
     * of any other type therefore fails with a ClassCastException when written.
     */
    public ArrayList topUpBonuses;
    public ArrayList debtLimit;
    public ArrayList topUpLimit;

    @Override // ho.Message2
    public final int getId() {
        return 1224;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        // Only enabled is required; empty or absent lists do not affect the result.
        return this.enabled != null;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        // Field 2 overwrites enabled, while fields 4, 5 and 6 accumulate. A message carrying field
        // 5 twice gives debtLimit two entries in arrival order.
        if (i == 2) {
            this.enabled = protoReader.readBoolean();
            return true;
        }
        if (i == 4) {
            if (this.topUpBonuses == null) {
                this.topUpBonuses = new ArrayList();
            }
            this.topUpBonuses.add((TipItemCreator) protoReader.readMessage(expandableViewBase));
            return true;
        }
        if (i == 5) {
            if (this.debtLimit == null) {
                this.debtLimit = new ArrayList();
            }
            this.debtLimit.add((ApiMoney) protoReader.readMessage(expandableViewBase));
            return true;
        }
        if (i != 6) {
            return false;
        }
        if (this.topUpLimit == null) {
            this.topUpLimit = new ArrayList();
        }
        this.topUpLimit.add((ApiMoney) protoReader.readMessage(expandableViewBase));
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiWalletSettings.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ApiWalletSettings.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 1224);
        if (cls != null && cls.equals(ApiWalletSettings.class)) {
            cls = null;
        }
        if (cls != null) {
            return;
        }
        Boolean bool = this.enabled;
        // enabled is checked before any list is written, so a missing flag leaves only the type id
        // written.
        if (bool == null) {
            throw new RequiredFieldException("ApiWalletSettings", "enabled");
        }
        animatedViewHolder.writeBoolean(2, bool);
        ArrayList arrayList = this.topUpBonuses;
        // A null list writes nothing, the same as an empty one. With z true each element is
        // written naming its class, otherwise with null.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                animatedViewHolder.writeMessage(4, z, z ? TipItemCreator.class : null, (TipItemCreator) it.next());
            }
        }
        ArrayList arrayList2 = this.debtLimit;
        if (arrayList2 != null) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                animatedViewHolder.writeMessage(5, z, z ? ApiMoney.class : null, (ApiMoney) it2.next());
            }
        }
        ArrayList arrayList3 = this.topUpLimit;
        // Each element is its own occurrence, so three topUpLimit entries produce three field-6
        // writes in list order.
        if (arrayList3 != null) {
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                animatedViewHolder.writeMessage(6, z, z ? ApiMoney.class : null, (ApiMoney) it3.next());
            }
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiWalletSettings{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        Boolean bool = this.enabled;
        // Only enabled carries the asterisk that marks a required field.
        textFieldWriter.valueField("enabled*", 2, LogMasking.maskValue(1, bool));
        ArrayList arrayList = this.topUpBonuses;
        textFieldWriter.listField("topUpBonuses", LogMasking.describeList(arrayList), 4);
        textFieldWriter.listField("debtLimit", LogMasking.describeList(this.debtLimit), 5);
        textFieldWriter.listField("topUpLimit", LogMasking.describeList(this.topUpLimit), 6);
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
