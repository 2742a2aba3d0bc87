/*
 * Request message 992 pairs a wallet EntityId in field 2 with a code string in field 3, and both
 * are required. readField sets each one by field number, and isInitialized is true only when both
 * are non-null. writeTo throws RequiredFieldException naming whichever field it finds missing
 * first. appendFields renders both for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class WalletCouponTopUpRequest implements Message2 {
    public static final int MESSAGE_ID = 992;

    public String code;
    public EntityId walletId;

    @Override
    public boolean isInitialized() {
        return this.walletId != null && this.code != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws IOException {
        switch (field) {
            case 2:
                this.walletId = (EntityId) reader.readMessage(expandableViewBase);
                break;
            case 3:
                this.code = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(WalletCouponTopUpRequest.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(WalletCouponTopUpRequest.class)) {
                cls = null;
            }
            if (cls == null) {
                // walletId is checked before code. With both null, the exception names walletId;
                // with only code null, walletId has already been written when the exception is
                // thrown.
                if (this.walletId != null) {
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, this.walletId);
                    if (this.code != null) {
                        animatedViewHolder.writeString(3, this.code);
                        return;
                    }
                    throw new RequiredFieldException("WalletCouponTopUpRequest", "code");
                }
                throw new RequiredFieldException("WalletCouponTopUpRequest", "walletId");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(WalletCouponTopUpRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("WalletCouponTopUpRequest{");
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Both labels carry the asterisk because both fields are required; walletId goes through
        // maskRecord and code goes through maskText.
        textFieldWriter.writeField(2, "walletId*", LogMasking.maskRecord(this.walletId, 1));
        textFieldWriter.writeStringField(3, "code*", LogMasking.maskText(1, this.code));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
