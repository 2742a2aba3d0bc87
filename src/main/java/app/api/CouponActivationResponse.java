/*
 * Carries the result of a coupon activation (id 3125): a status, a success flag, a wallet id and a
 * top-up amount. readField decodes one tag per call into these public fields, and writeTo emits
 * tag 1 with the id followed by each field that is set. appendTo renders them as text, and
 * toString calls it with FieldFilter.NONE.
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

/** Message id 3125; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class CouponActivationResponse implements Message2 {
    public ValidationResult status;
    public boolean success;
    public app.model.EntityId walletId;
    public app.model.Amount topupAmount;

    @Override
    public int getId() {
        return 3125;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2: {
                // The status arrives as an int code and is matched against every ValidationResult
                // constant by its code field. status is cleared first, so a code with no match
                // leaves it null rather than keeping an earlier value.
                int code = reader.readInt();
                this.status = null;
                for (ValidationResult value : ValidationResult.values()) {
                    if (value.code == code) {
                        this.status = value;
                    }
                }
                return true;
            }
            case 3:
                this.success = reader.readBool();
                return true;
            case 4:
                this.walletId = (app.model.EntityId) reader.readMessage(registry);
                return true;
            case 5:
                this.topupAmount = (app.model.Amount) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(CouponActivationResponse.class)) {
            throw new RuntimeException(CouponActivationResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3125);
        if (this.status != null) {
            out.writeEnum(2, this.status.code);
        }
        // A false success is skipped. Reading the message back then leaves the field at its
        // default false, so only true needs to reach the wire.
        if (this.success) {
            out.writeBool(3, true);
        }
        if (this.walletId != null) {
            // When withTypes is true, EntityId.class is passed along with the nested message,
            // otherwise null; this is the same kind of cls that writeTo checks at its own start.
            out.writeMessage(4, withTypes, withTypes ? app.model.EntityId.class : null, this.walletId);
        }
        if (this.topupAmount != null) {
            out.writeMessage(5, withTypes, withTypes ? app.model.Amount.class : null, this.topupAmount);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("CouponActivationResponse{");
        // A collapsed filter prints only the type name followed by "..}", with no fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "status", LogMasking.maskValue(1, this.status));
        w.field(3, "success", LogMasking.maskValue(1, this.success));
        w.field(4, "walletId", LogMasking.hideMessage(this.walletId));
        w.field(5, "topupAmount", LogMasking.hideMessage(this.topupAmount));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
