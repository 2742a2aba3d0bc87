/*
 * Describes a payment card: its id, validation status, errors, gateway, display strings, expiry,
 * 3DS data, minimum amount and fee. mergeFrom maps each field number to one member and decodes
 * enum codes on the way. writeTo emits the message id as field 1 before writeFields writes the
 * members in field-number order. Five members are required: cardId, status, isDefault,
 * paymentGatewayId and createdAt. These are exactly the ones isInitialized checks and
 * writeAsString stars. The other members are skipped when null, or for cvvRequired when false.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public class CreditCardInfo implements Message2 {

    /**
     * Message type id, written by writeTo through writeInt32 before any member.
     */
    public static final int ID = 160;

    public EntityId cardId;
    /**
     * Decoded from the wire code in mergeFrom. An unrecognized code leaves it null, which makes
     * isInitialized return false.
     */
    public CardValidationStatus status;
    public ArrayList errors;
    /**
     * Boxed so that absence can be told apart from false; it is required, unlike the primitive
     * cvvRequired.
     */
    public Boolean isDefault;
    public String displayName;
    public EntityId paymentGatewayId;
    public PaymentCardType type;
    public String paymentGatewayName;
    public String formattedName;
    /**
     * Boxed and required; read and written as a 64-bit integer under field 20.
     */
    public Long createdAt;
    /**
     * Primitive, so it defaults to false and only true is written.
     */
    public boolean cvvRequired;
    public String holderName;
    public String expireYear;
    public String expireMonth;
    public String card3dsUrl;
    public Amount minimumPaymentAmount;
    public TransactionalFee transactionalFee;
    public String encrypted3dsPageBody;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean isInitialized() {
        if (cardId == null || status == null || isDefault == null || paymentGatewayId == null || createdAt == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) throws IOException {
        switch (number) {
            case 1:
                cardId = (EntityId) p.readMessage(view);
                break;
            case 3:
                // Maps the wire code to CardValidationStatus: 1 NOT_VALIDATED, 2 ACCEPTED, 3
                // REJECTED, 4 DELETED, 5 EXPIRED, 10 ERROR, 11 PROCESSING_3DS, 12 VALIDATING_3DS,
                // 13 ACCEPTED_PENDING. For example, 11 passes the first six tests and stops at
                // PROCESSING_3DS, while 7 reaches the final null.
                int ordinal = p.readEnum();
                status = ordinal != 1
                        ? ordinal != 2
                        ? ordinal != 3
                        ? ordinal != 4
                        ? ordinal != 5
                        ? ordinal != 10
                        ? ordinal != 11
                        ? ordinal != 12
                        ? ordinal != 13
                        ? null
                        : CardValidationStatus.ACCEPTED_PENDING
                        : CardValidationStatus.VALIDATING_3DS
                        : CardValidationStatus.PROCESSING_3DS
                        : CardValidationStatus.ERROR
                        : CardValidationStatus.EXPIRED
                        : CardValidationStatus.DELETED
                        : CardValidationStatus.REJECTED
                        : CardValidationStatus.ACCEPTED
                        : CardValidationStatus.NOT_VALIDATED;
                break;
            // Repeated: each occurrence appends one CreditCardError to a lazily created list.
            case 9:
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add((CreditCardError) p.readMessage(view));
                break;
            case 10:
                isDefault = p.readBool();
                break;
            case 11:
                displayName = p.readString();
                break;
            case 16:
                paymentGatewayId = (EntityId) p.readMessage(view);
                break;
            case 17:
                // Decoding of the code is left to PaymentCardType.fromCode.
                type = PaymentCardType.fromCode(p.readEnum());
                break;
            case 18:
                paymentGatewayName = p.readString();
                break;
            case 19:
                formattedName = p.readString();
                break;
            case 20:
                createdAt = p.readInt64();
                break;
            case 25:
                cvvRequired = p.readBool();
                break;
            case 26:
                holderName = p.readString();
                break;
            case 27:
                expireYear = p.readString();
                break;
            case 28:
                expireMonth = p.readString();
                break;
            case 29:
                card3dsUrl = p.readString();
                break;
            case 39:
                minimumPaymentAmount = (Amount) p.readMessage(view);
                break;
            case 40:
                transactionalFee = (TransactionalFee) p.readMessage(view);
                break;
            case 41:
                encrypted3dsPageBody = p.readString();
                break;
            // Unknown numbers return false and leave every member unchanged.
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(CreditCardInfo.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        writeFields(p, tagged, to);
    }

    public void writeFields(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        // True for a null target or this class. writeTo has already thrown for any other class, so
        // only a direct call to writeFields with another class writes nothing.
        if ((to != null && to.equals(CreditCardInfo.class) ? null : to) == null) {
            // Required members are checked as they are reached. A missing later one, such as
            // createdAt, throws after cardId, status and the others before it have already been
            // written.
            if (cardId == null) {
                throw new RequiredFieldException("CreditCardInfo", "cardId");
            }
            p.writeMessage(1, tagged, tagged ? EntityId.class : null, cardId);
            if (status == null) {
                throw new RequiredFieldException("CreditCardInfo", "status");
            }
            // Writes the enum through its code field rather than its ordinal.
            p.writeEnum(3, status.code);
            if (errors != null) {
                for (Object error : errors) {
                    p.writeMessage(9, tagged, tagged ? CreditCardError.class : null, (CreditCardError) error);
                }
            }
            if (isDefault == null) {
                throw new RequiredFieldException("CreditCardInfo", "isDefault");
            }
            p.writeBool(10, isDefault.booleanValue());
            if (displayName != null) {
                p.writeString(11, displayName);
            }
            if (paymentGatewayId == null) {
                throw new RequiredFieldException("CreditCardInfo", "paymentGatewayId");
            }
            p.writeMessage(16, tagged, tagged ? EntityId.class : null, paymentGatewayId);
            if (type != null) {
                p.writeEnum(17, type.code);
            }
            if (paymentGatewayName != null) {
                p.writeString(18, paymentGatewayName);
            }
            if (formattedName != null) {
                p.writeString(19, formattedName);
            }
            if (createdAt == null) {
                throw new RequiredFieldException("CreditCardInfo", "createdAt");
            }
            p.writeInt64(20, createdAt.longValue());
            // Only true is written; false and absent both read back as false.
            if (cvvRequired) {
                p.writeBool(25, cvvRequired);
            }
            if (holderName != null) {
                p.writeString(26, holderName);
            }
            if (expireYear != null) {
                p.writeString(27, expireYear);
            }
            if (expireMonth != null) {
                p.writeString(28, expireMonth);
            }
            if (card3dsUrl != null) {
                p.writeString(29, card3dsUrl);
            }
            if (minimumPaymentAmount != null) {
                p.writeMessage(39, tagged, tagged ? Amount.class : null, minimumPaymentAmount);
            }
            if (transactionalFee != null) {
                p.writeMessage(40, tagged, tagged ? TransactionalFee.class : null, transactionalFee);
            }
            if (encrypted3dsPageBody != null) {
                p.writeString(41, encrypted3dsPageBody);
            }
        }
    }

    @Override
    public void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("CreditCardInfo{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        TextFieldWriter tfw = new TextFieldWriter(w, filter);
        // Starred names are the members isInitialized requires.
        tfw.writeField(1, "cardId*", LogMasking.maskRecord(cardId, 1));
        tfw.writeNamedField("status*", 3, LogMasking.maskValue(1, status));
        tfw.writeRepeatedField("errors", LogMasking.hideMessageList(errors), 9);
        tfw.writeNamedField("isDefault*", 10, LogMasking.maskValue(1, isDefault));
        tfw.writeStringField(11, "displayName", LogMasking.maskText(1, displayName));
        tfw.writeField(16, "paymentGatewayId*", LogMasking.maskRecord(paymentGatewayId, 1));
        tfw.writeNamedField("type", 17, LogMasking.maskValue(1, type));
        tfw.writeStringField(18, "paymentGatewayName", LogMasking.maskText(1, paymentGatewayName));
        tfw.writeStringField(19, "formattedName", LogMasking.maskText(1, formattedName));
        tfw.writeNamedField("createdAt*", 20, LogMasking.maskValue(1, createdAt));
        // cvvRequired goes through OptionalFieldWriter because it is a primitive with no null
        // state.
        OptionalFieldWriter.writeBooleanField(cvvRequired, 1, tfw, 25, "cvvRequired");
        // Masking level differs per member: holderName uses 2, card3dsUrl and encrypted3dsPageBody
        // use 3, and the other strings use 1.
        tfw.writeStringField(26, "holderName", LogMasking.maskText(2, holderName));
        tfw.writeStringField(27, "expireYear", LogMasking.maskText(1, expireYear));
        tfw.writeStringField(28, "expireMonth", LogMasking.maskText(1, expireMonth));
        tfw.writeStringField(29, "card3dsUrl", LogMasking.maskText(3, card3dsUrl));
        // The two optional messages are passed through hideMessage instead of maskRecord.
        tfw.writeField(39, "minimumPaymentAmount", LogMasking.hideMessage(minimumPaymentAmount));
        tfw.writeField(40, "transactionalFee", LogMasking.hideMessage(transactionalFee));
        tfw.writeStringField(41, "encrypted3dsPageBody", LogMasking.maskText(3, encrypted3dsPageBody));
        w.write("}");
    }

    @Override
    public String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
