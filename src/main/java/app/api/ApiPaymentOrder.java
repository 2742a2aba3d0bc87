/*
 * Models a payment order as a tagged binary message with type id 1124 and renders it as masked
 * text for logs. readField is called once per incoming tag and fills the matching field,
 * accumulating repeated error entries. writeTo emits the id and then writeFields, which checks the
 * seven required fields in tag order and throws RequiredFieldException on the first one missing.
 * isInitialized tests the same seven fields, so an object that passes it will not trip those
 * checks. ApiApplePayPaymentOrder reuses readField, writeFields and appendFields and adds its own
 * tags after these.
 */
package app.api;

import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import wire.ProtoWriter;

public class ApiPaymentOrder implements Message
{
    public EntityId paymentOrderId;
    public EntityId referenceId;
    public PaymentStatus paymentOrderStatus;
    public EntityId authorProfileId;
    public EntityId payerProfileId;
    public PaymentMethodType methodType;
    public EntityId paymentAccountId;
    public ApiMoney money;
    public ApiMoney authorizationMoney;
    /**
     * Null until the first tag 13 is read; each tag 13 occurrence appends one entry.
     */
    public ArrayList<PaymentError> errors;
    public ApiMoney appliedTransactionalFee;
    public ApiFee transactionalFee;
    /**
     * Boxed so that an absent tag 7 shows up as null; writeFields refuses to write without it.
     */
    public Long requestedAt;
    /**
     * Primitive, so 0 stands for unset: writeFields skips it when it is 0, and it stays 0 when tag
     * 8 never arrives.
     */
    public long completedAt;
    public byte[] responseData;
    public ApiPaymentDetails details;

    @Override
    public int getId()
    {
        return 1124;
    }

    @Override
    public boolean isInitialized()
    {
        // Checks the same seven fields that writeFields requires; completedAt and the optional
        // fields play no part.
        return (paymentOrderId != null
            && referenceId != null
            && paymentOrderStatus != null
            && authorProfileId != null
            && payerProfileId != null
            && methodType != null
            && requestedAt != null);
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase views, int tag)
        throws IOException
    {
        switch (tag)
        {
            case 1: paymentOrderId = (EntityId) reader.readMessage(views); return true;
            case 2: referenceId = (EntityId) reader.readMessage(views); return true;
            case 3:
            {
                // Status codes are mapped by hand. For example, code 14 gives PROCESSING_3DS,
                // while 4 or any other unlisted code leaves the status null. isInitialized then
                // returns false and a later write throws for paymentOrderStatus.
                int code = reader.readInt();
                switch (code)
                {
                    case 1: paymentOrderStatus = PaymentStatus.PAID; break;
                    case 2: paymentOrderStatus = PaymentStatus.PROCESSING; break;
                    case 3: paymentOrderStatus = PaymentStatus.REJECTED; break;
                    case 10: paymentOrderStatus = PaymentStatus.OBSOLETE_NO_FUNDS; break;
                    case 11: paymentOrderStatus = PaymentStatus.AUTHORIZED; break;
                    case 12: paymentOrderStatus = PaymentStatus.AUTHORIZED_VOIDED; break;
                    case 13: paymentOrderStatus = PaymentStatus.REFUNDED; break;
                    case 14: paymentOrderStatus = PaymentStatus.PROCESSING_3DS; break;
                    case 15: paymentOrderStatus = PaymentStatus.VALIDATING_3DS; break;
                    default: paymentOrderStatus = null; break;
                }
                return true;
            }
            case 4: authorProfileId = (EntityId) reader.readMessage(views); return true;
            case 5: payerProfileId = (EntityId) reader.readMessage(views); return true;
            // What an unknown method code turns into is decided by PaymentMethodType.fromCode.
            case 6: methodType = PaymentMethodType.fromCode(reader.readInt()); return true;
            // readLong's result is autoboxed into the Long field.
            case 7: requestedAt = reader.readLong(); return true;
            case 8: completedAt = reader.readLong(); return true;
            case 9: paymentAccountId = (EntityId) reader.readMessage(views); return true;
            case 10: money = (ApiMoney) reader.readMessage(views); return true;
            case 11: authorizationMoney = (ApiMoney) reader.readMessage(views); return true;
            case 13:
                // The list is created lazily, so a message with no tag 13 keeps errors null rather
                // than empty.
                if (errors == null)
                    errors = new ArrayList<>();
                errors.add((PaymentError) reader.readMessage(views));
                return true;
            case 14: appliedTransactionalFee = (ApiMoney) reader.readMessage(views); return true;
            case 15: transactionalFee = (ApiFee) reader.readMessage(views); return true;
            case 100: responseData = reader.readBytes(); return true;
            case 101: details = (ApiPaymentDetails) reader.readMessage(views); return true;
            // Unknown tags, including 12, return false and leave the object unchanged.
            default: return false;
        }
    }

    @Override
    public void writeTo(ProtoWriter writer, boolean groupEncoding, Class<?> messageClass)
        throws IOException
    {
        // Only null or ApiPaymentOrder.class is accepted. A subclass reaches this method by
        // passing this class when it wants to be written as a plain order.
        if (messageClass != null && !messageClass.equals(ApiPaymentOrder.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(messageClass)));

        // The type id goes out before any required field is checked, so a RequiredFieldException
        // leaves the id and any earlier fields already in the writer.
        writer.writeInt(1, 1124);

        writeFields(writer, groupEncoding, messageClass);
    }

    public void writeFields(ProtoWriter writer, boolean groupEncoding,
        Class<?> messageClass) throws IOException
    {
        // Identity comparison works because each Class object is unique for its loader. Any other
        // non-null class skips the whole body below.
        if (messageClass == ApiPaymentOrder.class)
            messageClass = null;

        if (messageClass == null)
        {
            if (paymentOrderId == null)
                throw new RequiredFieldException("ApiPaymentOrder", "paymentOrderId");
            // With groupEncoding set, the nested message is written with its declared class,
            // otherwise with null; every nested field below follows the same rule.
            writer.writeMessage(1, groupEncoding, groupEncoding ? EntityId.class : null, paymentOrderId);

            if (referenceId == null)
                throw new RequiredFieldException("ApiPaymentOrder", "referenceId");
            writer.writeMessage(2, groupEncoding, groupEncoding ? EntityId.class : null, referenceId);

            if (paymentOrderStatus == null)
                throw new RequiredFieldException("ApiPaymentOrder", "paymentOrderStatus");
            // Enums go out as their code field, so a status read from an unlisted code never
            // reaches this point, because it is null and throws above.
            writer.writeEnum(3, paymentOrderStatus.code);

            if (authorProfileId == null)
                throw new RequiredFieldException("ApiPaymentOrder", "authorProfileId");
            writer.writeMessage(4, groupEncoding, groupEncoding ? EntityId.class : null, authorProfileId);

            if (payerProfileId == null)
                throw new RequiredFieldException("ApiPaymentOrder", "payerProfileId");
            writer.writeMessage(5, groupEncoding, groupEncoding ? EntityId.class : null, payerProfileId);

            if (methodType == null)
                throw new RequiredFieldException("ApiPaymentOrder", "methodType");
            writer.writeEnum(6, methodType.code);

            if (requestedAt == null)
                throw new RequiredFieldException("ApiPaymentOrder", "requestedAt");
            writer.writeLong(7, requestedAt);

            if (completedAt != 0)
                writer.writeLong(8, completedAt);

            if (paymentAccountId != null)
                writer.writeMessage(9, groupEncoding, groupEncoding ? EntityId.class : null, paymentAccountId);

            if (money != null)
                writer.writeMessage(10, groupEncoding, groupEncoding ? ApiMoney.class : null, money);

            if (authorizationMoney != null)
                writer.writeMessage(11, groupEncoding, groupEncoding ? ApiMoney.class : null, authorizationMoney);

            // Each list element becomes its own tag 13 entry, in list order. An empty list writes
            // nothing and so reads back as null.
            if (errors != null)
            {
                for (PaymentError items : errors)
                    writer.writeMessage(13, groupEncoding, groupEncoding ? PaymentError.class : null, items);
            }

            if (appliedTransactionalFee != null)
                writer.writeMessage(14, groupEncoding, groupEncoding ? ApiMoney.class : null, appliedTransactionalFee);

            if (transactionalFee != null)
                writer.writeMessage(15, groupEncoding, groupEncoding ? ApiFee.class : null, transactionalFee);

            if (responseData != null)
                writer.writeBytes(100, responseData);

            if (details != null)
                writer.writeMessage(101, groupEncoding, groupEncoding ? ApiPaymentDetails.class : null, details);
        }
    }

    @Override
    public void appendFields(TextWriter writer, FieldFilter fieldFilter)
    {
        // A collapsed filter prints only "ApiPaymentOrder{..}" and skips every field.
        writer.append("ApiPaymentOrder{");

        if (fieldFilter.isCollapsed())
        {
            writer.append("..}");
            return;
        }

        TextFieldWriter fields = new TextFieldWriter(writer, fieldFilter);
        // Labels ending in * mark the seven required fields. Each value passes through LogMasking
        // before TextFieldWriter applies the filter.
        fields.appendObject(1, "paymentOrderId*", LogMasking.maskId(paymentOrderId, 1));
        fields.appendObject(2, "referenceId*", LogMasking.maskId(referenceId, 1));
        fields.appendValue("paymentOrderStatus*", 3, LogMasking.mask(1,
            paymentOrderStatus));
        fields.appendObject(4, "authorProfileId*", LogMasking.maskId(authorProfileId, 1));
        fields.appendObject(5, "payerProfileId*", LogMasking.maskId(payerProfileId, 1));
        fields.appendValue("methodType*", 6, LogMasking.mask(1, methodType));
        fields.appendValue("requestedAt*", 7, LogMasking.mask(1, requestedAt));
        fields.appendValue("completedAt", 8, LogMasking.mask(1, completedAt));
        fields.appendObject(9, "paymentAccountId", LogMasking.maskId(paymentAccountId, 1));
        fields.appendObject(10, "money", LogMasking.maskMessage(money));
        fields.appendObject(11, "authorizationMoney", LogMasking.maskMessage(authorizationMoney));
        // maskList receives errors as is, including null when no tag 13 was read.
        fields.appendList("errors", LogMasking.maskList(errors), 13);
        fields.appendObject(14, "appliedTransactionalFee", LogMasking.maskMessage(appliedTransactionalFee));
        fields.appendObject(15, "transactionalFee", LogMasking.maskMessage(transactionalFee));
        fields.appendValue("responseData", 100, LogMasking.mask(1, responseData));
        // details goes through hideMessage rather than maskMessage, which the other nested
        // messages use.
        fields.appendObject(101, "details", LogMasking.hideMessage(details));

        writer.append("}");
    }

    @Override
    public String toString()
    {
        // toString output is whatever appendFields produces for FieldFilter.DEFAULT, masking
        // included.
        TextWriter writer = new TextWriter();

        appendFields(writer, FieldFilter.DEFAULT);

        return writer.toString();
    }
}
