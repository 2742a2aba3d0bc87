/*
 * Payment error message, type id 1112, with a required code, message and ErrorKind2, plus an
 * optional attribute, error id and PaymentFailureReason2. mergeField reads the strings directly
 * and turns the two int-coded tags, 5 and 7, into enum constants through explicit switches.
 * writeTo sends the type id and then the fields in tag order, failing on the first missing
 * required one. appendFields prints every field masked for logs. The class also carries a context
 * field and a static ensureContext check, neither of which takes part in reading, writing or
 * printing.
 */
package app.api;

import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;

public final class PaymentError implements Message2 {
    public String attribute;
    public PaymentFailureReason2 commonPaymentError;
    public String code;
    public String message;
    public String paymentErrorId;
    public ErrorKind2 paymentErrorType;
    /** The analytics service's context, for an instance that stands for the service (see app.core.IdleTask). */
    public app.core.ServiceContext context;

    /** Fails when the service's context is missing. */
    public static void ensureContext(app.core.ServiceContext context) {
        // A non-null context returns with no effect. Because the method is static, it works
        // without a PaymentError instance.
        if (context == null) {
            throw new NullPointerException("Analytics service not created");
        }
    }

    @Override
    public int getId() {
        return 1112;
    }

    @Override
    public boolean isInitialized() {
        // The optional fields attribute, paymentErrorId and commonPaymentError play no part in
        // this check.
        return this.code != null && this.message != null && this.paymentErrorType != null;
    }

    @Override
    public boolean mergeField(ProtoReader in, ExpandableViewBase creator, int fieldNum) throws IOException {
        // Starts as null, so a tag-7 value outside 1 to 10 stores null.
        PaymentFailureReason2 paymentFailureReason = null;
        switch (fieldNum) {
            case 2:
                this.code = in.readString();
                return true;
            case 3:
                this.message = in.readString();
                return true;
            case 4:
                this.attribute = in.readString();
                return true;
            case 5:
                ErrorKind2 errorKind = null;
                // Only 1, 2 and 3 map to ErrorKind2 constants. Any other value, such as 0 or 4,
                // sets paymentErrorType to null, which makes isInitialized false and makes writeTo
                // throw RequiredFieldException for that field.
                switch (in.readInt()) {
                    case 1:
                        errorKind = ErrorKind2.CARD_ERROR;
                        break;
                    case 2:
                        errorKind = ErrorKind2.BANK_ERROR;
                        break;
                    case 3:
                        errorKind = ErrorKind2.SETTINGS_ERROR;
                        break;
                }
                this.paymentErrorType = errorKind;
                return true;
            case 6:
                this.paymentErrorId = in.readString();
                return true;
            case 7:
                // Values 1 to 10 select a reason; anything else stores null, which is allowed
                // because this field is optional.
                switch (in.readInt()) {
                    case 1:
                        paymentFailureReason = PaymentFailureReason2.INSUFFICIENT_FUNDS;
                        break;
                    case 2:
                        paymentFailureReason = PaymentFailureReason2.WITHDRAWAL_LIMIT_EXCEEDED;
                        break;
                    case 3:
                        paymentFailureReason = PaymentFailureReason2.INCORRECT_CARD_DETAILS;
                        break;
                    case 4:
                        paymentFailureReason = PaymentFailureReason2.THREE_D_SECURE_REQUIRED;
                        break;
                    case 5:
                        paymentFailureReason = PaymentFailureReason2.UNSUPPORTED_CARD_TYPE;
                        break;
                    case 6:
                        paymentFailureReason = PaymentFailureReason2.ENCRYPTION_KEY_STALE;
                        break;
                    case 7:
                        paymentFailureReason = PaymentFailureReason2.THREE_D_SECURE_FAILED;
                        break;
                    case 8:
                        paymentFailureReason = PaymentFailureReason2.GATEWAY_TIMEOUT;
                        break;
                    case 9:
                        paymentFailureReason = PaymentFailureReason2.INVALID_PHONE_NUMBER;
                        break;
                    case 10:
                        paymentFailureReason = PaymentFailureReason2.TOO_MANY_ATTEMPTS;
                        break;
                }
                this.commonPaymentError = paymentFailureReason;
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean createInstances, Class baseClass) throws IOException {
        if (baseClass != null && !baseClass.equals(PaymentError.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(PaymentError.class), " does not extends ", String.valueOf(baseClass)));
        }
        out.writeUInt32(1, 1112);
        if (((baseClass == null || !baseClass.equals(PaymentError.class)) ? baseClass : null) == null) {
            // The attribute, tag 4, is written before paymentErrorType is checked, so a missing
            // type throws after earlier fields are already out. For example, with code "E",
            // message "M", no attribute and no type, the output holds the type id and tags 2 and 3
            // before the exception.
            if (this.code != null) {
                out.writeString(2, this.code);
                if (this.message != null) {
                    out.writeString(3, this.message);
                    if (this.attribute != null) {
                        out.writeString(4, this.attribute);
                    }
                    if (this.paymentErrorType != null) {
                        // Sent as the enum's code. mergeField decodes tag 5 with its own switch
                        // rather than a fromCode lookup.
                        out.writeInt32(5, this.paymentErrorType.code);
                        if (this.paymentErrorId != null) {
                            out.writeString(6, this.paymentErrorId);
                        }
                        if (this.commonPaymentError != null) {
                            out.writeInt32(7, this.commonPaymentError.code);
                            return;
                        }
                        return;
                    }
                    // The exceptions here and the log prefix use the name ApiPaymentError, not the
                    // class name.
                    throw new RequiredFieldException("ApiPaymentError", "paymentErrorType");
                }
                throw new RequiredFieldException("ApiPaymentError", "message");
            }
            throw new RequiredFieldException("ApiPaymentError", "code");
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiPaymentError{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The asterisks mark the three fields that isInitialized requires.
        textFieldWriter.appendString(2, "code*", LogMasking.maskText(1, this.code));
        textFieldWriter.appendString(3, "message*", LogMasking.maskText(1, this.message));
        textFieldWriter.appendString(4, "attribute", LogMasking.maskText(1, this.attribute));
        textFieldWriter.appendValue("paymentErrorType*", 5, LogMasking.maskValue(1, this.paymentErrorType));
        textFieldWriter.appendString(6, "paymentErrorId", LogMasking.maskText(1, this.paymentErrorId));
        textFieldWriter.appendValue("commonPaymentError", 7, LogMasking.maskValue(1, this.commonPaymentError));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
