/*
 * Models an order as a message with five required parts: passenger company id, order id, details,
 * status and log. It also has optional estimation, summary, tariff, flags, multipliers, problem
 * texts, a linked order, a cancellation and a ride. readField maps each tag onto a field, turning
 * integer codes into OrderStatus, Measurement and UnpaidReason values. writeTo checks each
 * required field just before writing it and skips unset optional ones, and printTo renders a
 * masked view that toString reuses.
 */
package app.api;

import app.model.Ride;
import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.Measurement;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class Order extends app.messages.MessageWrapper implements Message2 {
    public EntityId passengerCompanyId;
    public EntityId orderId;
    public OrderDetails orderDetails;
    public OrderStatus orderStatus;
    public Estimation estimation;
    public OrderLog orderLog;
    public boolean dispatcherActionRequired;
    public TripSummary tripSummary;
    public Measurement measurement;
    public Tariff tariff;
    public UnpaidReason unpaidReason;
    public boolean archived;
    /**
     * Both multipliers are read and written the same way, as doubles left out at zero.
     */
    public double priceMultiplier;
    public LinkedOrder linkedOrder;
    public boolean paymentChangeAllowed;
    public double obsoleteCalculationPriceMultiplier;
    public String driverProblemMessage;
    public String customerProblemMessage;
    public long reportDeadlineAt;
    public boolean orderChatEnabled;
    /**
     * Filled from tag 25, holding an UpdateOrderStatusRequest message rather than a field of its
     * own type.
     */
    public UpdateOrderStatusRequest cancellation;
    public Ride ride;

    @Override
    public final int getId() {
        // This is the number writeTo sends first with writeInt, so both places must stay equal.
        return 222;
    }

    /**
     * Returns the raw field, which stays null until tag 4 has been read or the field is set.
     */
    public final OrderStatus getStatus() {
        return orderStatus;
    }

    /** An order is scheduled when its details name a pickup time. */
    public final boolean isScheduled() {
        // Null details count as unscheduled rather than throwing.
        return orderDetails != null && orderDetails.pickupTime != 0;
    }

    /** The status update that cancelled the order, with its reason and comment. */
    public final UpdateOrderStatusRequest getCancellation() {
        return cancellation;
    }

    /**
     * Stays null until a tag 26 message has been read or the field is set directly.
     */
    public final Ride getRide() {
        return ride;
    }

    @Override
    public final boolean hasRequiredFields() {
        // These five match the fields writeTo refuses to go without, and the five names printTo
        // marks with an asterisk.
        return passengerCompanyId != null
                && orderId != null
                && orderDetails != null
                && orderStatus != null
                && orderLog != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) throws IOException {
        // The nested switches only split up the tag range. Each inner default falls through to the
        // next group, and only a tag matched in none of them returns false. So tags 7, 10, 12, 13,
        // 19 and everything between 26 and 40000 return false.
        switch (id) {
            case 1:
                passengerCompanyId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            case 2:
                orderId = (EntityId) protoReader.readMessage(protoRegistry);
                return true;
            case 3:
                orderDetails = (OrderDetails) protoReader.readMessage(protoRegistry);
                return true;
            case 4:
                // OrderStatus.fromCode turns the integer into the enum, and writeTo sends back
                // orderStatus.code, so both directions depend on the same codes.
                orderStatus = OrderStatus.fromCode(protoReader.readInt());
                return true;
            case 5:
                estimation = (Estimation) protoReader.readMessage(protoRegistry);
                return true;
            case 6:
                orderLog = (OrderLog) protoReader.readMessage(protoRegistry);
                return true;
            case 25:
                // Tags 25 and 26 sit in the first switch next to tags 1 to 6, yet writeTo writes
                // them after every other field.
                this.cancellation = (UpdateOrderStatusRequest) protoReader.readMessage(protoRegistry);
                return true;
            case 26:
                this.ride = (Ride) protoReader.readMessage(protoRegistry);
                return true;
            default:
                switch (id) {
                    case 8:
                        dispatcherActionRequired = protoReader.readBoolean();
                        return true;
                    case 9:
                        tripSummary = (TripSummary) protoReader.readMessage(protoRegistry);
                        return true;
                    case 11:
                        // Follows the same pattern as the status: the integer goes through
                        // Measurement.fromCode and is written back as measurement.code.
                        measurement = Measurement.fromCode(protoReader.readInt());
                        return true;
                    default:
                        switch (id) {
                            case 14:
                                tariff = (Tariff) protoReader.readMessage(protoRegistry);
                                return true;
                            // The braces give reasonCode its own scope inside the switch.
                            case 15: {
                                // unknown codes map to null
                                int reasonCode = protoReader.readInt();
                                // Code 1 gives WRONG_PRICE and 2 gives NO_FUNDS. A code of 3
                                // leaves unpaidReason null, so a later writeTo omits tag 15 and
                                // the 3 is not carried forward.
                                unpaidReason = reasonCode != 1 ? reasonCode != 2 ? null : UnpaidReason.NO_FUNDS : UnpaidReason.WRONG_PRICE;
                                return true;
                            }
                            case 16:
                                archived = protoReader.readBoolean();
                                return true;
                            case 17:
                                // Read as a double. writeTo leaves it out at zero, so an absent
                                // tag and an explicit 0.0 read back alike.
                                priceMultiplier = protoReader.readDouble();
                                return true;
                            case 18:
                                linkedOrder = (LinkedOrder) protoReader.readMessage(protoRegistry);
                                return true;
                            default:
                                switch (id) {
                                    case 20:
                                        paymentChangeAllowed = protoReader.readBoolean();
                                        return true;
                                    case 21:
                                        obsoleteCalculationPriceMultiplier = protoReader.readDouble();
                                        return true;
                                    case 22:
                                        driverProblemMessage = protoReader.readString();
                                        return true;
                                    case 23:
                                        customerProblemMessage = protoReader.readString();
                                        return true;
                                    case 24:
                                        reportDeadlineAt = protoReader.readLong();
                                        return true;
                                    default:
                                        switch (id) {
                                            default:
                                                return false;
                                            case 40000:
                                                // 40000 is the only tag above 26 that readField
                                                // handles.
                                                orderChatEnabled = protoReader.readBoolean();
                                                return true;
                                        }
                                }
                        }
                }
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = Order.class;
        // Any class other than Order throws. Order itself is reset to null below, so the field
        // block always runs after this.
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        // The message number goes out before any required check, so even a message missing
        // passengerCompanyId leaves this number in the writer.
        protoWriter.writeInt(1, 222);
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            // Each required check sits right before its write. With orderLog null, for example,
            // tags 1 to 4, and tag 5 if an estimation is set, are already written when the
            // exception is thrown.
            if (passengerCompanyId == null)
                throw new RequiredFieldException("Order", "passengerCompanyId");
            protoWriter.writeMessage(1, includeDebugFields, includeDebugFields ? EntityId.class : null, passengerCompanyId);
            if (orderId == null)
                throw new RequiredFieldException("Order", "orderId");
            protoWriter.writeMessage(2, includeDebugFields, includeDebugFields ? EntityId.class : null, orderId);
            if (orderDetails == null)
                throw new RequiredFieldException("Order", "orderDetails");
            protoWriter.writeMessage(3, includeDebugFields, includeDebugFields ? OrderDetails.class : null, orderDetails);
            if (orderStatus == null)
                throw new RequiredFieldException("Order", "orderStatus");
            // Enums travel through writeEnum as their code, and the reader side uses readInt and
            // fromCode.
            protoWriter.writeEnum(4, orderStatus.code);
            if (estimation != null) {
                protoWriter.writeMessage(5, includeDebugFields, includeDebugFields ? Estimation.class : null, estimation);
            }
            if (orderLog == null)
                throw new RequiredFieldException("Order", "orderLog");
            protoWriter.writeMessage(6, includeDebugFields, includeDebugFields ? OrderLog.class : null, orderLog);
            if (dispatcherActionRequired) {
                protoWriter.writeBoolean(8, dispatcherActionRequired);
            }
            if (tripSummary != null) {
                protoWriter.writeMessage(9, includeDebugFields, includeDebugFields ? TripSummary.class : null, tripSummary);
            }
            if (measurement != null) {
                // Unlike orderStatus, measurement is optional: null leaves tag 11 out rather than
                // throwing.
                protoWriter.writeEnum(11, measurement.code);
            }
            if (tariff != null) {
                protoWriter.writeMessage(14, includeDebugFields, includeDebugFields ? Tariff.class : null, tariff);
            }
            if (unpaidReason != null) {
                protoWriter.writeEnum(15, unpaidReason.code);
            }
            if (archived) {
                protoWriter.writeBoolean(16, archived);
            }
            // Compared with 0 in double arithmetic, so 0.0 and -0.0 both count as zero and are
            // skipped, while NaN compares unequal and is written.
            if (priceMultiplier != 0) {
                protoWriter.writeDouble(17, priceMultiplier);
            }
            if (linkedOrder != null) {
                protoWriter.writeMessage(18, includeDebugFields, includeDebugFields ? LinkedOrder.class : null, linkedOrder);
            }
            if (paymentChangeAllowed) {
                protoWriter.writeBoolean(20, paymentChangeAllowed);
            }
            if (obsoleteCalculationPriceMultiplier != 0) {
                protoWriter.writeDouble(21, obsoleteCalculationPriceMultiplier);
            }
            // Written whenever non-null, whatever its length, and null leaves the tag absent.
            if (driverProblemMessage != null) {
                protoWriter.writeString(22, driverProblemMessage);
            }
            if (customerProblemMessage != null) {
                protoWriter.writeString(23, customerProblemMessage);
            }
            if (reportDeadlineAt != 0L) {
                protoWriter.writeLong(24, reportDeadlineAt);
            }
            // Tag 40000 is written before 25 and 26, so the tags do not go out in ascending order.
            if (orderChatEnabled) {
                protoWriter.writeBoolean(40000, orderChatEnabled);
            }
        }
        // This is outside the block but still always reached, and when set it is written after
        // every other field.
        if (this.cancellation != null) {
            protoWriter.writeMessage(25, includeDebugFields, includeDebugFields ? UpdateOrderStatusRequest.class : null, this.cancellation);
        }
        if (this.ride != null) {
            protoWriter.writeMessage(26, includeDebugFields, includeDebugFields ? Ride.class : null, this.ride);
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("Order{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        TextFieldWriter textWriter = new TextFieldWriter(textPrinter, fieldFilter);
        // Only the two id fields use maskRecord, and the remaining messages use hideMessage.
        textWriter.printMessage(1, "passengerCompanyId*", LogMasking.maskRecord(passengerCompanyId, 1));
        textWriter.printMessage(2, "orderId*", LogMasking.maskRecord(orderId, 1));
        textWriter.printMessage(3, "orderDetails*", LogMasking.hideMessage(orderDetails));
        // Enum and number fields go through printValue with maskValue, messages through
        // printMessage, and text through printString with maskText.
        textWriter.printValue("orderStatus*", 4, LogMasking.maskValue(1, orderStatus));
        textWriter.printMessage(5, "estimation", LogMasking.hideMessage(estimation));
        textWriter.printMessage(6, "orderLog*", LogMasking.hideMessage(orderLog));
        OptionalFieldWriter.printBoolean(dispatcherActionRequired, 1, textWriter, 8, "dispatcherActionRequired");
        textWriter.printMessage(9, "tripSummary", LogMasking.hideMessage(tripSummary));
        textWriter.printValue("measurement", 11, LogMasking.maskValue(1, measurement));
        textWriter.printMessage(14, "tariff", LogMasking.hideMessage(tariff));
        textWriter.printValue("unpaidReason", 15, LogMasking.maskValue(1, unpaidReason));
        OptionalFieldWriter.printBoolean(archived, 1, textWriter, 16, "archived");
        textWriter.printValue("priceMultiplier", 17, LogMasking.maskValue(1, priceMultiplier));
        textWriter.printMessage(18, "linkedOrder", LogMasking.hideMessage(linkedOrder));
        OptionalFieldWriter.printBoolean(paymentChangeAllowed, 1, textWriter, 20, "paymentChangeAllowed");
        textWriter.printValue("obsoleteCalculationPriceMultiplier", 21, LogMasking.maskValue(1, obsoleteCalculationPriceMultiplier));
        textWriter.printString(22, "driverProblemMessage", LogMasking.maskText(1, driverProblemMessage));
        textWriter.printString(23, "customerProblemMessage", LogMasking.maskText(1, customerProblemMessage));
        textWriter.printValue("reportDeadlineAt", 24, LogMasking.maskValue(1, reportDeadlineAt));
        OptionalFieldWriter.printBoolean(orderChatEnabled, 1, textWriter, 40000, "orderChatEnabled");

        // cancellation and ride print through field rather than printMessage and come last, after
        // orderChatEnabled.
        textWriter.field(25, "cancellation", LogMasking.hideMessage(this.cancellation));
        textWriter.field(26, "ride", LogMasking.hideMessage(this.ride));
        textPrinter.append("}");
    }

    @Override
    public String toString() {
        // Builds a fresh writer per call with the default filter, so toString shows the same
        // masked view printTo gives.
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }

}
