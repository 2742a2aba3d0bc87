/*
 * Response message 312 has a required ValidationResult status in field 2 and optional couponId,
 * referralId and topupAmount in fields 3 to 5. readField turns the wire number for status into a
 * ValidationResult and stores the nested messages as they are read. writeTo writes the status code
 * and then each non-null optional field in field order. It throws RequiredFieldException when
 * status is null. appendFields passes every field through a LogMasking helper for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class JoinReferralResponse implements Message2 {
    public static final int MESSAGE_ID = 312;

    /**
     * Required field; an unrecognized status number leaves it null, and isInitialized then reports
     * false.
     */
    public ValidationResult status;
    public EntityId couponId;
    public EntityId referralId;
    public Amount topupAmount;

    @Override
    public boolean isInitialized() {
        return this.status != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        switch (field) {
            case 2:
                // Maps wire numbers 1 to 5 onto ValidationResult; for example 3 gives
                // VALID_ALREADY_JOINED and 7 gives null.
                int value = reader.readEnum();
                ValidationResult status = null;
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            if (value != 4) {
                                if (value == 5) {
                                    status = ValidationResult.VALID_LIMIT_REACHED;
                                }
                            } else {
                                status = ValidationResult.VALID_EXPIRED;
                            }
                        } else {
                            status = ValidationResult.VALID_ALREADY_JOINED;
                        }
                    } else {
                        status = ValidationResult.INVALID;
                    }
                } else {
                    status = ValidationResult.SUCCEEDED;
                }
                // The assignment happens even for null, so a later field 2 with an unknown number,
                // such as 7, wipes out a status read earlier.
                this.status = status;
                break;
            case 3:
                this.couponId = (EntityId) reader.readMessage(expandableViewBase);
                break;
            case 4:
                this.referralId = (EntityId) reader.readMessage(expandableViewBase);
                break;
            case 5:
                this.topupAmount = (Amount) reader.readMessage(expandableViewBase);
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
        if (cls == null || cls.equals(JoinReferralResponse.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(JoinReferralResponse.class)) {
                cls = null;
            }
            if (cls == null) {
                if (this.status != null) {
                    // The wire value is status.code. For a status to survive a write and then a
                    // read, its code has to be one of the numbers 1 to 5 that readField maps back
                    // to that same constant.
                    animatedViewHolder.writeEnum(2, this.status.code);
                    // Optional fields are skipped when null and otherwise written in ascending
                    // order 3, 4, 5.
                    if (this.couponId != null) {
                        animatedViewHolder.writeMessage(3, z, z ? EntityId.class : null, this.couponId);
                    }
                    if (this.referralId != null) {
                        animatedViewHolder.writeMessage(4, z, z ? EntityId.class : null, this.referralId);
                    }
                    if (this.topupAmount != null) {
                        animatedViewHolder.writeMessage(5, z, z ? Amount.class : null, this.topupAmount);
                        return;
                    }
                    return;
                }
                // Reached only when status is null, after the message id has already been written.
                throw new RequiredFieldException("JoinReferralResponse", "status");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(JoinReferralResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("JoinReferralResponse{");
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Each field goes through a LogMasking helper chosen by its type before TextFieldWriter
        // receives it: maskValue for the enum, maskRecord for the ids and hideMessage for the
        // amount.
        textFieldWriter.writeEnumField("status*", 2, LogMasking.maskValue(1, this.status));
        textFieldWriter.writeField(3, "couponId", LogMasking.maskRecord(this.couponId, 1));
        textFieldWriter.writeField(4, "referralId", LogMasking.maskRecord(this.referralId, 1));
        textFieldWriter.writeField(5, "topupAmount", LogMasking.hideMessage(this.topupAmount));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
