/*
 * Describes a card payment error with a code, message, error kind, optional attribute, optional
 * custom and common reasons and an optional id, and converts it between the tagged binary form and
 * a masked text form. readField reads tags 1 to 7, turning three of them from wire ints into enum
 * constants. writeTo writes the message id under tag 1 and then the fields in tag order, throwing
 * when a required one is missing; print renders every field through LogMasking. code, message and
 * creditCardErrorType are required, as both hasRequiredFields and writeTo check.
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
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class CreditCardError implements Message2 {
    /**
     * Optional text, written under tag 3 only when non-null.
     */
    public String attribute;

    /**
     * Optional; null when unset or when tag 6 carried an int with no case.
     */
    public PaymentFailureReason commonCreditCardError;

    public String code;

    /**
     * Optional; null when unset or when tag 5 carried anything but 1 or 2.
     */
    public CustomCreditCardError customError;

    public String message;

    /**
     * Required; null here makes hasRequiredFields false and writeTo throw.
     */
    public ErrorKind creditCardErrorType;

    public String creditCardErrorId;

    @Override
    public int getId() {
        // Written under tag 1 ahead of the fields.
        return 158;
    }

    @Override
    public boolean hasRequiredFields() {
        // Three of the seven fields are required; the rest may stay null.
        return this.code != null && this.message != null && this.creditCardErrorType != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int tag) throws IOException {
        switch (tag) {
            case 1:
                // Each string tag overwrites its field, so a repeated tag keeps the last value.
                this.code = reader.readString();
                break;
            case 2:
                this.message = reader.readString();
                break;
            case 3:
                this.attribute = reader.readString();
                break;
            case 4:
                // Only 1, 2 and 3 are kind values; for example 2 gives BANK_ERROR and 4 gives
                // null.
                switch (reader.readInt()) {
                    case 1:
                        this.creditCardErrorType = ErrorKind.CARD_ERROR;
                        break;
                    case 2:
                        this.creditCardErrorType = ErrorKind.BANK_ERROR;
                        break;
                    case 3:
                        this.creditCardErrorType = ErrorKind.SETTINGS_ERROR;
                        break;
                    default:
                        this.creditCardErrorType = null;
                        break;
                }
                break;
            case 5:
                // Anything other than 1 or 2 clears customError to null, even if an earlier tag 5
                // set it.
                switch (reader.readInt()) {
                    case 1:
                        this.customError = CustomCreditCardError.ERROR_3D_SECURE_REQUIRED;
                        break;
                    case 2:
                        this.customError = CustomCreditCardError.UNKNOWN;
                        break;
                    default:
                        this.customError = null;
                        break;
                }
                break;
            case 6:
                // Values 1 to 12 map in listed order, so 8 gives GATEWAY_TIMEOUT, while 0 or 13
                // give null.
                switch (reader.readInt()) {
                    case 1:
                        this.commonCreditCardError = PaymentFailureReason.INSUFFICIENT_FUNDS;
                        break;
                    case 2:
                        this.commonCreditCardError = PaymentFailureReason.WITHDRAWAL_LIMIT_EXCEEDED;
                        break;
                    case 3:
                        this.commonCreditCardError = PaymentFailureReason.INCORRECT_CARD_DETAILS;
                        break;
                    case 4:
                        this.commonCreditCardError = PaymentFailureReason.THREE_D_SECURE_REQUIRED;
                        break;
                    case 5:
                        this.commonCreditCardError = PaymentFailureReason.UNSUPPORTED_CARD_TYPE;
                        break;
                    case 6:
                        this.commonCreditCardError = PaymentFailureReason.ENCRYPTION_KEY_STALE;
                        break;
                    case 7:
                        this.commonCreditCardError = PaymentFailureReason.THREE_D_SECURE_FAILED;
                        break;
                    case 8:
                        this.commonCreditCardError = PaymentFailureReason.GATEWAY_TIMEOUT;
                        break;
                    case 9:
                        this.commonCreditCardError = PaymentFailureReason.INVALID_PHONE_NUMBER;
                        break;
                    case 10:
                        this.commonCreditCardError = PaymentFailureReason.TOO_MANY_ATTEMPTS;
                        break;
                    case 11:
                        this.commonCreditCardError = PaymentFailureReason.DUPLICATED_REQUEST;
                        break;
                    case 12:
                        this.commonCreditCardError = PaymentFailureReason.IDEMPOTENT_CHARGE_NOT_IMPLEMENTED;
                        break;
                    default:
                        this.commonCreditCardError = null;
                        break;
                }
                break;
            case 7:
                this.creditCardErrorId = reader.readString();
                break;
            default:
                // Any tag outside 1 to 7 returns false and changes nothing.
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        Class<?> effectiveFilter = null;
        // Only null or this exact class is accepted; any other filter throws before the id is
        // written.
        if (filter != null && !filter.equals(CreditCardError.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(CreditCardError.class), " does not extends ", String.valueOf(filter)));
        writer.writeInt(1, getId());
        // Both accepted cases leave effectiveFilter null, so the field block always runs.
        if (filter == null || !filter.equals(CreditCardError.class))
            effectiveFilter = filter;
        if (effectiveFilter == null) {
            // Checks happen inline, so a missing creditCardErrorType throws after the id, code,
            // message and any attribute have been written.
            if (this.code == null)
                throw new RequiredFieldException("CreditCardError", "code");
            writer.writeString(1, this.code);
            if (this.message == null)
                throw new RequiredFieldException("CreditCardError", "message");
            writer.writeString(2, this.message);
            if (this.attribute != null)
                writer.writeString(3, this.attribute);
            if (this.creditCardErrorType == null)
                throw new RequiredFieldException("CreditCardError", "creditCardErrorType");
            // Enums go out as their code fields; optional ones are skipped when null rather than
            // written as a default.
            writer.writeEnum(4, this.creditCardErrorType.code);
            if (this.customError != null)
                writer.writeEnum(5, this.customError.code);
            if (this.commonCreditCardError != null)
                writer.writeEnum(6, this.commonCreditCardError.code);
            if (this.creditCardErrorId != null)
                writer.writeString(7, this.creditCardErrorId);
        }
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("CreditCardError{");
        // A truncated filter prints just CreditCardError{..}.
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // Labels with * are the three required fields; every value is masked before printing,
        // optional ones included.
        fields.printString(1, "code*", LogMasking.maskText(1, this.code));
        fields.printString(2, "message*", LogMasking.maskText(1, this.message));
        fields.printString(3, "attribute", LogMasking.maskText(1, this.attribute));
        fields.printValue("creditCardErrorType*", 4, LogMasking.maskValue(1, this.creditCardErrorType));
        fields.printValue("customError", 5, LogMasking.maskValue(1, this.customError));
        fields.printValue("commonCreditCardError", 6, LogMasking.maskValue(1, this.commonCreditCardError));
        fields.printString(7, "creditCardErrorId", LogMasking.maskText(1, this.creditCardErrorId));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        // toString is print with FieldFilter.DEFAULT.
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
