/*
 * Tells a driver about an updated offer: order and offer ids, order details, an optional
 * estimation, the price, both sides' acceptance, three timestamps and the offer type. It also
 * carries an optional tariff, two multipliers, customer details and a per-measurement cost.
 * readField maps each known field number to one field, writeTo writes the type id 402 and then
 * every field in ascending number order, and appendFields renders the same fields for logs. The
 * required fields, the ones isInitialized checks, are boxed values or objects that throw on write
 * when null. The optional scalars are primitives whose zero means unset.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class UpdateOfferDriverMessage implements Message2 {
    public EntityId orderId;
    public EntityId offerId;
    public OrderDetails orderDetails;
    public Estimation estimation;
    public Integer offerPrice;
    public Acceptance passengerAcceptance;
    public Acceptance driverAcceptance;
    /**
     * openAt, expiresAt and acceptedAt are primitives: 0 is never written and an absent field
     * reads back as 0, so the two cannot be told apart.
     */
    public long openAt;
    public long expiresAt;
    public long acceptedAt;
    public OfferFlag offerType;
    public Tariff tariff;
    /**
     * Both multipliers follow the same rule: 0.0 is skipped on write and is what a reader sees
     * when the field is absent.
     */
    public double priceMultiplier;
    public CustomerDetails customerDetails;
    public PerMeasurementCost perMeasurementCost;
    public double calculationPriceMultiplier;

    @Override
    public boolean isInitialized() {
        // Seven fields are required, and the log labels of exactly these end with an asterisk.
        return this.orderId != null && this.offerId != null && this.orderDetails != null && this.offerPrice != null && this.passengerAcceptance != null && this.driverAcceptance != null && this.offerType != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) throws ProtoReadException {
        // Numbers 7, 14 to 16, 18 and 19 are not handled and fall through to false, along with any
        // other unknown number.
        switch (n) {
            case 2: {
                this.orderId = (EntityId) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 3: {
                this.offerId = (EntityId) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 4: {
                this.orderDetails = (OrderDetails) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 5: {
                this.estimation = (Estimation) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 6: {
                this.offerPrice = protoReader.readInt();
                return true;
            }
            case 8: {
                // Acceptance decoding is delegated to Acceptance.fromValue, and on write the value
                // field is used.
                this.passengerAcceptance = Acceptance.fromValue(protoReader.readInt());
                return true;
            }
            case 9: {
                this.driverAcceptance = Acceptance.fromValue(protoReader.readInt());
                return true;
            }
            case 10: {
                this.openAt = protoReader.readLong();
                return true;
            }
            case 11: {
                this.expiresAt = protoReader.readLong();
                return true;
            }
            case 12: {
                this.acceptedAt = protoReader.readLong();
                return true;
            }
            case 13: {
                // Offer types are single powers of two: 1 passenger, 2 dispatcher, 4 server, 8 the
                // obsolete company flag and 16 future offer. Any other number, including a
                // combination such as 3, leaves offerType null. That fails isInitialized and makes
                // writeTo throw.
                int n2 = protoReader.readInt();
                OfferFlag offerFlag = null;
                switch (n2) {
                    case 16: {
                        offerFlag = OfferFlag.FUTURE_OFFER;
                        break;
                    }
                    case 8: {
                        offerFlag = OfferFlag.OBSOLETE_CREATED_FOR_COMPANY;
                        break;
                    }
                    case 4: {
                        offerFlag = OfferFlag.CREATED_BY_SERVER;
                        break;
                    }
                    case 2: {
                        offerFlag = OfferFlag.CREATED_BY_DISPATCHER;
                        break;
                    }
                    case 1: {
                        offerFlag = OfferFlag.CREATED_BY_PASSENGER;
                        break;
                    }
                }
                // The assignment follows the switch unconditionally, so an unrecognised code
                // overwrites any earlier value with null rather than keeping it.
                this.offerType = offerFlag;
                return true;
            }
            case 20: {
                this.priceMultiplier = protoReader.readDouble();
                return true;
            }
            case 17: {
                this.tariff = (Tariff) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 21: {
                this.customerDetails = (CustomerDetails) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 22: {
                this.perMeasurementCost = (PerMeasurementCost) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 23: {
                this.calculationPriceMultiplier = protoReader.readDouble();
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(UpdateOfferDriverMessage.class)) {
            // The class is final, so asking to write it as any other class throws instead of
            // delegating.
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateOfferDriverMessage.class), " does not extends ", String.valueOf(class_)));
        }
        animatedViewHolder.writeInt(1, 402);
        // After the class check above, class_ is null or this class, and both reduce to null here,
        // so the fields are written.
        if ((class_ != null && class_.equals(UpdateOfferDriverMessage.class) ? null : class_) != null) {
            return;
        }
        // Each required field is checked only when its turn comes, so a null offerType throws
        // after fields 2 to 12 are already in the holder.
        if (this.orderId == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "orderId");
        }
        // Every nested message carries its declared class only when bl is set.
        animatedViewHolder.writeMessage(2, bl, bl ? EntityId.class : null, this.orderId);
        if (this.offerId == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "offerId");
        }
        animatedViewHolder.writeMessage(3, bl, bl ? EntityId.class : null, this.offerId);
        if (this.orderDetails == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "orderDetails");
        }
        animatedViewHolder.writeMessage(4, bl, bl ? OrderDetails.class : null, this.orderDetails);
        // estimation is optional and skipped when null, unlike the three messages before it.
        if (this.estimation != null) {
            animatedViewHolder.writeMessage(5, bl, bl ? Estimation.class : null, this.estimation);
        }
        if (this.offerPrice == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "offerPrice");
        }
        // offerPrice is an Integer, so unlike the primitives a price of 0 is still written; only
        // null is an error.
        animatedViewHolder.writeInt(6, this.offerPrice);
        if (this.passengerAcceptance == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "passengerAcceptance");
        }
        animatedViewHolder.writeEnum(8, this.passengerAcceptance.value);
        if (this.driverAcceptance == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "driverAcceptance");
        }
        animatedViewHolder.writeEnum(9, this.driverAcceptance.value);
        if (this.openAt != 0L) {
            animatedViewHolder.writeLong(10, this.openAt);
        }
        if (this.expiresAt != 0L) {
            animatedViewHolder.writeLong(11, this.expiresAt);
        }
        if (this.acceptedAt != 0L) {
            animatedViewHolder.writeLong(12, this.acceptedAt);
        }
        if (this.offerType == null) {
            throw new RequiredFieldException("UpdateOfferDriverMessage", "offerType");
        }
        animatedViewHolder.writeEnum(13, this.offerType.value);
        if (this.tariff != null) {
            // tariff (17) is written before priceMultiplier (20), which keeps the output in
            // field-number order even though readField lists 20 first.
            animatedViewHolder.writeMessage(17, bl, bl ? Tariff.class : null, this.tariff);
        }
        // The comparison treats -0.0 as equal to 0.0, so negative zero is skipped too, while NaN
        // differs from 0.0 and is written.
        if (this.priceMultiplier != 0.0) {
            animatedViewHolder.writeDouble(20, this.priceMultiplier);
        }
        if (this.customerDetails != null) {
            animatedViewHolder.writeMessage(21, bl, bl ? CustomerDetails.class : null, this.customerDetails);
        }
        if (this.perMeasurementCost != null) {
            animatedViewHolder.writeMessage(22, bl, bl ? PerMeasurementCost.class : null, this.perMeasurementCost);
        }
        if (this.calculationPriceMultiplier != 0.0) {
            animatedViewHolder.writeDouble(23, this.calculationPriceMultiplier);
        }
    }

    @Override
    public int getId() {
        return 402;
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("UpdateOfferDriverMessage{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Ids are masked as records, nested objects go through hideMessage and scalars through
        // maskValue.
        textFieldWriter.appendMessage(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
        textFieldWriter.appendMessage(3, "offerId*", LogMasking.maskRecord(this.offerId, 1));
        textFieldWriter.appendMessage(4, "orderDetails*", LogMasking.hideMessage(this.orderDetails));
        textFieldWriter.appendMessage(5, "estimation", LogMasking.hideMessage(this.estimation));
        textFieldWriter.appendValue("offerPrice*", 6, LogMasking.maskValue(1, this.offerPrice));
        textFieldWriter.appendValue("passengerAcceptance*", 8, LogMasking.maskValue(1, this.passengerAcceptance));
        textFieldWriter.appendValue("driverAcceptance*", 9, LogMasking.maskValue(1, this.driverAcceptance));
        // The primitive timestamps and multipliers are autoboxed for maskValue, so they are passed
        // here even when 0.
        textFieldWriter.appendValue("openAt", 10, LogMasking.maskValue(1, this.openAt));
        textFieldWriter.appendValue("expiresAt", 11, LogMasking.maskValue(1, this.expiresAt));
        textFieldWriter.appendValue("acceptedAt", 12, LogMasking.maskValue(1, this.acceptedAt));
        textFieldWriter.appendValue("offerType*", 13, LogMasking.maskValue(1, this.offerType));
        textFieldWriter.appendMessage(17, "tariff", LogMasking.hideMessage(this.tariff));
        textFieldWriter.appendValue("priceMultiplier", 20, LogMasking.maskValue(1, this.priceMultiplier));
        textFieldWriter.appendMessage(21, "customerDetails", LogMasking.hideMessage(this.customerDetails));
        textFieldWriter.appendMessage(22, "perMeasurementCost", LogMasking.hideMessage(this.perMeasurementCost));
        textFieldWriter.appendValue("calculationPriceMultiplier", 23, LogMasking.maskValue(1, this.calculationPriceMultiplier));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
