/*
 * Describes one autocomplete suggestion as message 669. It holds a place id, a display name and a
 * POI flag, all required, plus an optional address text and an optional Address2 message.
 * readField maps field numbers 2 to 6 onto those values. write checks them and emits them in
 * field-number order after the type id. writeText masks each value for the text form used by
 * toString.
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
import app.logging2.LogMasking;
import app.model.Address2;
import fields.TextFieldWriter;
import text.TextWriter;

public final class AutocompleteHint implements Message2 {
    public Address2 address;
    public String addressString;
    public String displayName;
    public Boolean isPoi;
    public String placeId;

    @Override // ho.Message2
    public final int getId() {
        return 669;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        // Requires placeId, displayName and isPoi; addressString and address may stay null.
        return (this.placeId == null || this.displayName == null || this.isPoi == null) ? false : true;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        // Field numbers are 2 for placeId, 3 for displayName, 4 for addressString, 5 for isPoi and
        // 6 for address. Any other number returns false, and a repeated number overwrites the
        // earlier value.
        if (i == 2) {
            this.placeId = protoReader.readString();
            return true;
        }
        if (i == 3) {
            this.displayName = protoReader.readString();
            return true;
        }
        if (i != 4) {
            if (i == 5) {
                this.isPoi = protoReader.readBoolean();
                return true;
            }
            if (i != 6) {
                return false;
            }
            this.address = (Address2) protoReader.readMessage(expandableViewBase);
            return true;
        }
        this.addressString = protoReader.readString();
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        Class cls2 = null;
        // The only accepted target classes are null and AutocompleteHint itself.
        if (cls != null && !cls.equals(AutocompleteHint.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AutocompleteHint.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 669);
        if (cls != null && cls.equals(AutocompleteHint.class)) {
            cls = null;
        }
        if (cls != null) {
            return;
        }
        String str = this.placeId;
        if (str == null) {
            throw new RequiredFieldException("AutocompleteHint", "placeId");
        }
        animatedViewHolder.writeString(2, str);
        String str2 = this.displayName;
        if (str2 == null) {
            throw new RequiredFieldException("AutocompleteHint", "displayName");
        }
        animatedViewHolder.writeString(3, str2);
        // The optional addressString sits between two required checks. A null isPoi is therefore
        // found only after fields 2, 3 and possibly 4 are written.
        String str3 = this.addressString;
        if (str3 != null) {
            animatedViewHolder.writeString(4, str3);
        }
        Boolean bool = this.isPoi;
        if (bool == null) {
            throw new RequiredFieldException("AutocompleteHint", "isPoi");
        }
        animatedViewHolder.writeBoolean(5, bool);
        Address2 address2 = this.address;
        if (address2 != null) {
            // The nested address names Address2.class only when z is true; otherwise cls2, which
            // stays null, is passed.
            animatedViewHolder.writeMessage(6, z, z ? Address2.class : cls2, address2);
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("AutocompleteHint{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        String str = this.placeId;
        textFieldWriter.stringField(2, "placeId*", LogMasking.maskString(1, str));
        textFieldWriter.stringField(3, "displayName*", LogMasking.maskString(1, this.displayName));
        textFieldWriter.stringField(4, "addressString", LogMasking.maskString(1, this.addressString));
        textFieldWriter.valueField("isPoi*", 5, LogMasking.maskValue(1, this.isPoi));
        // address is shown through describeMessage, while every other field goes through a masking
        // helper.
        textFieldWriter.messageField(6, "address", LogMasking.describeMessage(this.address));
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
