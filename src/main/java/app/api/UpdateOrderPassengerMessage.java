/*
 * Carries a required Order together with an optional company, driver session, passenger info,
 * currency, long generation, applePayInfo and two repeated lists, and converts them between the
 * tagged binary form and a masked text form. readField assigns singular fields and appends to the
 * lists as tags arrive. writeTo writes the message id under tag 1 and then each present field in
 * tag order, one entry per list element; print renders every field through LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Currency;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class UpdateOrderPassengerMessage implements Message2 {
    public Currency currency;

    /**
     * Raw list of EntityId, created on the first tag 6 and null until then; writeTo casts each
     * element to EntityId, so anything else added here fails while writing.
     */
    public ArrayList acceptedPaymentGatewayIds;

    public PassengerInfo byPassenger;

    public Company company;

    public ApplePayInfo applePayInfo;

    /**
     * Raw list of PaymentGatewayInfo, built from tag 13 the same way.
     */
    public ArrayList acceptedPaymentGatewayInfos;

    public DriverSession driverSession;

    /**
     * Zero means unset: it is not written, and it stays zero when tag 11 is absent.
     */
    public long generation;

    public Order order;

    @Override
    public int getId() {
        return 304;
    }

    @Override
    public boolean hasRequiredFields() {
        // Only order is required; every other field may be null or zero.
        return this.order != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase content, int tag) throws ProtoReadException {
        switch (tag) {
            case 2:
                // Singular message tags overwrite, so a repeated tag 2 keeps the last order.
                this.order = (Order) reader.readMessage(content);
                break;
            case 3:
                this.company = (Company) reader.readMessage(content);
                break;
            case 4:
                this.driverSession = (DriverSession) reader.readMessage(content);
                break;
            case 6:
                // The list is made lazily, so a message with no tag 6 keeps it null rather than
                // empty.
                if (this.acceptedPaymentGatewayIds == null)
                    this.acceptedPaymentGatewayIds = new ArrayList();
                // Each tag 6 adds one element; entries keep their arrival order, and duplicates
                // are kept.
                this.acceptedPaymentGatewayIds.add((EntityId) reader.readMessage(content));
                break;
            case 7:
                this.byPassenger = (PassengerInfo) reader.readMessage(content);
                break;
            case 10:
                this.currency = Currency.fromCode(reader.readInt());
                break;
            case 11:
                this.generation = reader.readLong();
                break;
            case 12:
                this.applePayInfo = (ApplePayInfo) reader.readMessage(content);
                break;
            case 13:
                if (this.acceptedPaymentGatewayInfos == null)
                    this.acceptedPaymentGatewayInfos = new ArrayList();
                this.acceptedPaymentGatewayInfos.add((PaymentGatewayInfo) reader.readMessage(content));
                break;
            default:
                // Tags 5, 8 and 9 have no case and, like every other unknown tag, return false.
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        Class<?> effectiveFilter = null;
        // A filter other than null or this class throws before any byte is written; both allowed
        // cases leave effectiveFilter null.
        if (filter != null && !filter.equals(UpdateOrderPassengerMessage.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateOrderPassengerMessage.class), " does not extends ", String.valueOf(filter)));
        writer.writeInt(1, getId());
        if (filter == null || !filter.equals(UpdateOrderPassengerMessage.class))
            effectiveFilter = filter;
        if (effectiveFilter == null) {
            // order is checked first, so its absence throws right after the id, with no optional
            // field written.
            if (this.order == null)
                throw new RequiredFieldException("UpdateOrderPassengerMessage", "order");
            writer.writeMessage(2, writeId, writeId ? Order.class : null, this.order);
            if (this.company != null)
                writer.writeMessage(3, writeId, writeId ? Company.class : null, this.company);
            if (this.driverSession != null)
                writer.writeMessage(4, writeId, writeId ? DriverSession.class : null, this.driverSession);
            // A null or empty list writes nothing; a list of three ids writes tag 6 three times.
            if (this.acceptedPaymentGatewayIds != null)
                for (EntityId entityId : (ArrayList<EntityId>) this.acceptedPaymentGatewayIds)
                    writer.writeMessage(6, writeId, writeId ? EntityId.class : null, entityId);
            if (this.byPassenger != null)
                writer.writeMessage(7, writeId, writeId ? PassengerInfo.class : null, this.byPassenger);
            if (this.currency != null)
                writer.writeEnum(10, this.currency.code);
            // A generation of 0 is dropped, so it reads back as the default 0.
            if (this.generation != 0L)
                writer.writeLong(11, this.generation);
            if (this.applePayInfo != null)
                writer.writeMessage(12, writeId, writeId ? ApplePayInfo.class : null, this.applePayInfo);
            if (this.acceptedPaymentGatewayInfos != null)
                for (PaymentGatewayInfo paymentGatewayInfo : (ArrayList<PaymentGatewayInfo>) this.acceptedPaymentGatewayInfos)
                    writer.writeMessage(13, writeId, writeId ? PaymentGatewayInfo.class : null, paymentGatewayInfo);
        }
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("UpdateOrderPassengerMessage{");
        // A truncated filter prints only UpdateOrderPassengerMessage{..}.
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // Nested messages and both lists pass through the hide helpers, while currency and
        // generation pass through maskValue.
        fields.printMessage(2, "order*", LogMasking.hideMessage(this.order));
        fields.printMessage(3, "company", LogMasking.hideMessage(this.company));
        fields.printMessage(4, "driverSession", LogMasking.hideMessage(this.driverSession));
        fields.printList("acceptedPaymentGatewayIds", LogMasking.hideMessageList(this.acceptedPaymentGatewayIds), 6);
        fields.printMessage(7, "byPassenger", LogMasking.hideMessage(this.byPassenger));
        fields.printValue("currency", 10, LogMasking.maskValue(1, this.currency));
        fields.printValue("generation", 11, LogMasking.maskValue(1, this.generation));
        fields.printMessage(12, "applePayInfo", LogMasking.hideMessage(this.applePayInfo));
        fields.printList("acceptedPaymentGatewayInfos", LogMasking.hideMessageList(this.acceptedPaymentGatewayInfos), 13);
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
