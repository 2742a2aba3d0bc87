/*
 * Models protocol message 1233, a request with waypoints, pickup time, timezone offset, payment
 * method types, vehicle and tariff choices, a special price or discount and an optional order id.
 * readField handles field numbers 1 to 9 one at a time. It appends to the two repeated lists and
 * maps integer codes to enum constants, storing unmapped vehicle and tariff codes as null. writeTo
 * emits the id and then the fields in ascending order, and requires pickupTime and timezoneOffset.
 * appendFields renders the masked text form under the name ApiEstimateTripOperatorRequest, which
 * the errors also use.
 */
package app.api;

import app.model.Waypoint;
import app.logging2.LogMasking;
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
import java.util.ArrayList;
import java.util.Iterator;
import fields.TextFieldWriter;
import text.TextWriter;

public final class TripEstimateRequest implements Message2 {
    /**
     * A raw list of PaymentMethodType built from repeated field 3. It stays null until the first
     * such field is read. writeTo skips any null entries in it.
     */
    public ArrayList paymentMethodTypes;
    /**
     * A raw list of Waypoint messages from repeated field 1, created when the first one is read.
     * Each later field 1 appends instead of replacing.
     */
    public ArrayList waypoints;
    /**
     * An optional nested id from field 9, written last when present.
     */
    public EntityId orderId;
    /**
     * Set from field 6: code 1 gives PRECISE, 2 gives HOURLY, and anything else gives null.
     */
    public LocationAccuracy tariffType;
    /**
     * An optional nested message from field 8. Null means it is not written.
     */
    public SpecialTripDiscount specialTripDiscount;
    public SpecialTripPrice specialTripPrice;
    /**
     * Required together with timezoneOffset. Both are boxed, so null can stand for "not received".
     */
    public Long pickupTime;
    /**
     * Required. It is read as a plain int64 from field 4 and written back the same way, with no
     * zigzag step.
     */
    public Long timezoneOffset;
    /**
     * Set from field 5 through the long code switch in readField. It is null for any unmapped code
     * and is then left out on write.
     */
    public VehicleClass2 vehicleType;

    @Override // app.proto.Message2
    public final int getId() {
        return 1233;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        // Only pickupTime and timezoneOffset are required, so waypoints and every other field may
        // be absent.
        return pickupTime != null && timezoneOffset != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableView, int n) throws ProtoReadException {
        // These locals are declared before the switch so the enum cases can build a value and
        // assign the field once at the end. The tariffType local shadows the field of the same
        // name.
        LocationAccuracy tariffType = null;
        VehicleClass2 vehicleClass22 = null;
        // Each case reads exactly one value for its field number and returns true.
        switch(n) {
            case 1 :
                // The list is created only when needed, so a message with no field 1 leaves
                // waypoints null instead of empty.
                if (waypoints == null) {
                    waypoints = new ArrayList();
                }

                // Each occurrence of field 1 appends one waypoint, in wire order. The cast throws
                // ClassCastException if the reader returns another type.
                waypoints.add((Waypoint) protoReader.readMessage(expandableView));

                return true;
            case 2 :
                // Stored as read. A repeated field 2 overwrites the earlier value.
                pickupTime = protoReader.readInt64();

                return true;
            case 3 :
                if (paymentMethodTypes == null) {
                    paymentMethodTypes = new ArrayList();
                }

                // Each occurrence appends whatever PaymentMethodType.forCode returns for the read
                // code, so the list keeps wire order and duplicates.
                paymentMethodTypes.add(PaymentMethodType.forCode(protoReader.readInt32()));

                return true;
            case 4 :
                timezoneOffset = protoReader.readInt64();

                return true;
            case 5 :
                // Vehicle codes come in blocks: 0 to 47, 100 to 103, 200 to 203, 300 to 323, plus
                // the single code 1000. Code 1000 is tested first. Every other code is tried
                // against each block in turn through nested default branches until one matches or
                // the last default gives null.
                int n3 = protoReader.readInt32();
                if (n3 != 1000) {
                    // The dense first block runs from 0 to 47. For example, 5 gives MOTO and 47
                    // gives OPEN_SIDED_TRUCK_WITH_TRAILER.
                    switch (n3) {
                        case 0 :
                            vehicleClass22 = VehicleClass2.ECONOMY;

                            break;
                        case 1 :
                            vehicleClass22 = VehicleClass2.CLASSIC;

                            break;
                        case 2 :
                            vehicleClass22 = VehicleClass2.BUSINESS;

                            break;
                        case 3 :
                            vehicleClass22 = VehicleClass2.LUXURY;

                            break;
                        case 4 :
                            vehicleClass22 = VehicleClass2.RICKSHAW;

                            break;
                        case 5 :
                            vehicleClass22 = VehicleClass2.MOTO;

                            break;
                        case 6 :
                            vehicleClass22 = VehicleClass2.TESLA;

                            break;
                        case 7 :
                            vehicleClass22 = VehicleClass2.BLACK_CAR;

                            break;
                        case 8 :
                            vehicleClass22 = VehicleClass2.BLACK_CAB;

                            break;
                        case 9 :
                            vehicleClass22 = VehicleClass2.SUV;

                            break;
                        case 10 :
                            vehicleClass22 = VehicleClass2.MINIVAN;

                            break;
                        case 11 :
                            vehicleClass22 = VehicleClass2.VAN;

                            break;
                        case 12 :
                            vehicleClass22 = VehicleClass2.BUS;

                            break;
                        case 13 :
                            vehicleClass22 = VehicleClass2.LIMOUSINE;

                            break;
                        case 14 :
                            vehicleClass22 = VehicleClass2.HELICOPTER;

                            break;
                        case 15 :
                            vehicleClass22 = VehicleClass2.SPEED_BOAT;

                            break;
                        case 16 :
                            vehicleClass22 = VehicleClass2.YACHT;

                            break;
                        case 17 :
                            vehicleClass22 = VehicleClass2.TOW_TRUCK;

                            break;
                        case 18 :
                            vehicleClass22 = VehicleClass2.AMBULANCE;

                            break;
                        case 19 :
                            vehicleClass22 = VehicleClass2.PARATRANSIT;

                            break;
                        case 20 :
                            vehicleClass22 = VehicleClass2.DELIVERY_TRUCK;

                            break;
                        case 21 :
                            vehicleClass22 = VehicleClass2.MOTO_XL;

                            break;
                        case 22 :
                            vehicleClass22 = VehicleClass2.COURIER;

                            break;
                        case 23 :
                            vehicleClass22 = VehicleClass2.PEDICAB;

                            break;
                        case 24 :
                            vehicleClass22 = VehicleClass2.TOW_TRUCK_SMALL;

                            break;
                        case 25 :
                            vehicleClass22 = VehicleClass2.TOW_TRUCK_INDUSTRIAL;

                            break;
                        case 26 :
                            vehicleClass22 = VehicleClass2.ELECTRIC_VEHICLE;

                            break;
                        case 27 :
                            vehicleClass22 = VehicleClass2.GIRL_DRIVER;

                            break;
                        case 28 :
                            vehicleClass22 = VehicleClass2.RORMORK;

                            break;
                        case 29 :
                            vehicleClass22 = VehicleClass2.TESLA_MODEL_X;

                            break;
                        case 30 :
                            vehicleClass22 = VehicleClass2.TESLA_MODEL_3;

                            break;
                        case 31 :
                            vehicleClass22 = VehicleClass2.PICKUP_TRUCK;

                            break;
                        case 32 :
                            vehicleClass22 = VehicleClass2.MICRO_BUS;

                            break;
                        case 33 :
                            vehicleClass22 = VehicleClass2.EXCEPTIONAL;

                            break;
                        case 34 :
                            vehicleClass22 = VehicleClass2.MERCEDES_MAYBACH;

                            break;
                        case 35 :
                            vehicleClass22 = VehicleClass2.MERCEDES_V_CLASS;

                            break;
                        case 36 :
                            vehicleClass22 = VehicleClass2.AIRPORT_TRANSFER;

                            break;
                        case 37 :
                            vehicleClass22 = VehicleClass2.BUSINESS_JET;

                            break;
                        case 38 :
                            vehicleClass22 = VehicleClass2.REFUELING;

                            break;
                        case 39 :
                            vehicleClass22 = VehicleClass2.TRIPORTEUR_DOCKER;

                            break;
                        case 40 :
                            vehicleClass22 = VehicleClass2.WITH_CHILD_SEAT;

                            break;
                        case 41 :
                            vehicleClass22 = VehicleClass2.GARBAGE_TRUCK;

                            break;
                        case 42 :
                            vehicleClass22 = VehicleClass2.COMMERCIAL_MINIBUS;

                            break;
                        case 43 :
                            vehicleClass22 = VehicleClass2.CARGO_TRUCK;

                            break;
                        case 44 :
                            vehicleClass22 = VehicleClass2.FLATBED_TRUCK;

                            break;
                        case 45 :
                            vehicleClass22 = VehicleClass2.CONTAINER_TRUCK;

                            break;
                        case 46 :
                            vehicleClass22 = VehicleClass2.OPEN_SIDED_TRUCK;

                            break;
                        case 47 :
                            vehicleClass22 = VehicleClass2.OPEN_SIDED_TRUCK_WITH_TRAILER;

                            break;
                        // Codes outside 0 to 47 fall through to here. For example, 101 misses
                        // every case above and matches PLUMBER just below.
                        default :
                            switch (n3) {
                                case 100 :
                                    vehicleClass22 = VehicleClass2.HANDYMAN;

                                    break;
                                case 101 :
                                    vehicleClass22 = VehicleClass2.PLUMBER;

                                    break;
                                case 102 :
                                    vehicleClass22 = VehicleClass2.ELECTRICIAN;

                                    break;
                                case 103 :
                                    vehicleClass22 = VehicleClass2.LOCKSMITH;

                                    break;
                                // Codes that are still unmatched, such as 48 or 150, go on to the
                                // 200 block.
                                default :
                                    switch (n3) {
                                        // Codes 200 to 203 land here. For example, 202 reaches
                                        // MAID after missing both earlier blocks.
                                        case 200 :
                                            vehicleClass22 = VehicleClass2.DOCTOR;

                                            break;
                                        case 201 :
                                            vehicleClass22 = VehicleClass2.NURSE;

                                            break;
                                        case 202 :
                                            vehicleClass22 = VehicleClass2.MAID;

                                            break;
                                        case 203 :
                                            vehicleClass22 = VehicleClass2.BABYSITTER;

                                            break;
                                        // This is the last block, 300 to 323. Anything left over,
                                        // such as 48, 250 or 999, reaches its default and becomes
                                        // null.
                                        default :
                                            switch (n3) {
                                                // For example, 323 gives RANGER_UTV, the highest
                                                // code in this block.
                                                case 300 :
                                                    vehicleClass22 = VehicleClass2.LAWYER;

                                                    break;
                                                case 301 :
                                                    vehicleClass22 = VehicleClass2.INSURANCE_INSPECTOR;

                                                    break;
                                                case 302 :
                                                    vehicleClass22 = VehicleClass2.CLAIMS_ADJUSTER;

                                                    break;
                                                case 303 :
                                                    vehicleClass22 = VehicleClass2.BICYCLE;

                                                    break;
                                                case 304 :
                                                    vehicleClass22 = VehicleClass2.COMMERCIAL_MINIBUS_LONG;

                                                    break;
                                                case 305 :
                                                    vehicleClass22 = VehicleClass2.MEDIUM_CARGO_VAN;

                                                    break;
                                                case 306 :
                                                    vehicleClass22 = VehicleClass2.SMALL_CARGO_VAN;

                                                    break;
                                                case 307 :
                                                    vehicleClass22 = VehicleClass2.GOLF_CART;

                                                    break;
                                                case 308 :
                                                    vehicleClass22 = VehicleClass2.YACHT_LARGE;

                                                    break;
                                                case 309 :
                                                    vehicleClass22 = VehicleClass2.YACHT_MEDIUM;

                                                    break;
                                                case 310 :
                                                    vehicleClass22 = VehicleClass2.SIM_CARD;

                                                    break;
                                                case 311 :
                                                    vehicleClass22 = VehicleClass2.PET_FRIENDLY;

                                                    break;
                                                case 312 :
                                                    vehicleClass22 = VehicleClass2.BLACK_CAB_ELECTRIC;

                                                    break;
                                                case 313 :
                                                    vehicleClass22 = VehicleClass2.RICKSHAW_CARGO;

                                                    break;
                                                case 314 :
                                                    vehicleClass22 = VehicleClass2.RICKSHAW_DELIVERY;

                                                    break;
                                                case 315 :
                                                    vehicleClass22 = VehicleClass2.ECONOMY_YELLOW;

                                                    break;
                                                case 316 :
                                                    vehicleClass22 = VehicleClass2.MINIVAN_YELLOW;

                                                    break;
                                                case 317 :
                                                    vehicleClass22 = VehicleClass2.FLATBED_TOW_TRUCK;

                                                    break;
                                                case 318 :
                                                    vehicleClass22 = VehicleClass2.CLOSED_TRUCK_8_TONS_W_PEOPLE;

                                                    break;
                                                case 319 :
                                                    vehicleClass22 = VehicleClass2.CLOSED_TRUCK_5_TONS_W_PEOPLE;

                                                    break;
                                                case 320 :
                                                    vehicleClass22 = VehicleClass2.CLOSED_TRUCK_5_TONS;

                                                    break;
                                                case 321 :
                                                    vehicleClass22 = VehicleClass2.CLOSED_TRUCK_8_TONS;

                                                    break;
                                                case 322 :
                                                    vehicleClass22 = VehicleClass2.CLOSED_TRUCK_1_5_TONS;

                                                    break;
                                                case 323 :
                                                    vehicleClass22 = VehicleClass2.RANGER_UTV;

                                                    break;
                                                default :
                                                    // An unknown code here clears vehicleType, even if
                                                    // an earlier field 5 had set it.
                                                    vehicleClass22 = null;
                                            }
                                    }
                            }
                    }
                } else {
                    // Code 1000 is handled outside the nested switches and maps to SPACESHIP.
                    vehicleClass22 = VehicleClass2.SPACESHIP;
                }

                // The field is assigned once after the mapping, so every path, including the null
                // one, ends here.
                vehicleType = vehicleClass22;

                return true;
            case 6 :
                int n6 = protoReader.readInt32();
                // For example, n6 = 2 fails the first test, passes the second and gives HOURLY; 3
                // fails both and gives null.
                if (n6 != 1) {
                    if (n6 != 2) {
                        tariffType = null;
                    } else {
                        tariffType = LocationAccuracy.HOURLY;
                    }
                } else {
                    tariffType = LocationAccuracy.PRECISE;
                }

                // The qualifier is needed because the local of the same name shadows the field.
                this.tariffType = tariffType;

                return true;
            case 7 :
                // A repeated field 7 overwrites this with whatever the reader returns. The cast
                // throws ClassCastException if the reader returns another type.
                specialTripPrice = (SpecialTripPrice) protoReader.readMessage(
                                            expandableView);

                return true;
            case 8 :
                specialTripDiscount = (SpecialTripDiscount) protoReader.readMessage(expandableView);

                return true;
            case 9 :
                orderId = (EntityId) protoReader.readMessage(expandableView);

                return true;
            default :
                // An unknown field number returns false without reading anything.
                return false;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean b, Class<?> expectedClass) throws IOException {
        // Any non-null expectedClass that is not exactly this class is rejected before any output.
        if (expectedClass != null && !expectedClass.equals(TripEstimateRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(TripEstimateRequest.class), " does not extends ", String.valueOf(expectedClass)));
        }

        // The id is written before any required check, so a throw below leaves a partial message
        // in the output.
        animatedViewHolder.writeInt32(1, 1233);

        // From here on, expectedClass is always null, so the field block runs.
        if (expectedClass != null && expectedClass.equals(TripEstimateRequest.class)) {
            expectedClass = null;
        }

        if (expectedClass == null) {
            ArrayList waypoints = this.waypoints;

            // Waypoints are written before pickupTime is checked, so a missing pickupTime throws
            // after they are already out. An empty list writes nothing.
            if (waypoints != null) {
                Iterator iterator = waypoints.iterator();

                while (iterator.hasNext()) {
                    // When b is true, each waypoint is written with Waypoint as its expected
                    // class; otherwise null is passed.
                    animatedViewHolder.writeMessage(1, b, b ? Waypoint.class : null, (Waypoint) iterator.next());
                }
            }

            Long pickupTime = this.pickupTime;

            if (pickupTime != null) {
                // Everything written after field 1 sits inside this branch, so a null pickupTime
                // writes none of fields 2 to 9.
                animatedViewHolder.writeInt64(2, pickupTime);

                ArrayList paymentMethodTypes = this.paymentMethodTypes;

                if (paymentMethodTypes != null) {
                    // Each entry is written as its own field 3, one per element, in list order.
                    Iterator iterator2 = paymentMethodTypes.iterator();

                    while (iterator2.hasNext()) {
                        PaymentMethodType paymentMethodType = (PaymentMethodType) iterator2.next();

                        // Null entries are skipped, so the number written can be below the list
                        // size.
                        if (paymentMethodType != null) {
                            animatedViewHolder.writeEnum(3, paymentMethodType.code);
                        }
                    }
                }

                // The pickupTime local is reused for timezoneOffset. A null here throws after
                // fields 1 to 3 are written.
                pickupTime = this.timezoneOffset;

                if (pickupTime != null) {
                    animatedViewHolder.writeInt64(4, pickupTime);

                    // Optional enums are written only when non-null, so a code that was read as
                    // null is dropped on write instead of being sent back.
                    VehicleClass2 vehicleClass2 = this.vehicleType;

                    if (vehicleClass2 != null) {
                        // Writes the enum's code field, not its ordinal.
                        animatedViewHolder.writeEnum(5, vehicleClass2.code);
                    }

                    LocationAccuracy tariffType = this.tariffType;

                    if (tariffType != null) {
                        animatedViewHolder.writeEnum(6, tariffType.code);
                    }

                    // The optional nested messages follow in field order 7, 8 and 9. When b is
                    // true, each carries its own class as the expected class.
                    SpecialTripPrice specialTripPrice = this.specialTripPrice;

                    if (specialTripPrice != null) {
                        animatedViewHolder.writeMessage(7, b, b ? SpecialTripPrice.class : null, specialTripPrice);
                    }

                    SpecialTripDiscount specialTripDiscount = this.specialTripDiscount;

                    if (specialTripDiscount != null) {
                        animatedViewHolder.writeMessage(8, b, b ? SpecialTripDiscount.class : null, specialTripDiscount);
                    }

                    EntityId entityId = this.orderId;

                    // orderId is optional. Both branches return, and writing field 9 is the only
                    // difference between them.
                    if (entityId != null) {
                        animatedViewHolder.writeMessage(9, b, b ? EntityId.class : null, entityId);

                        return;
                    }

                    return;
                } else {
                    throw new RequiredFieldException("ApiEstimateTripOperatorRequest", "timezoneOffset");
                }
            }

            // Reached only when pickupTime is null.
            throw new RequiredFieldException("ApiEstimateTripOperatorRequest", "pickupTime");
        }
    }

    @Override
    public final void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("ApiEstimateTripOperatorRequest{");

        // An empty filter prints only the name followed by ..}.
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
        } else {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);

            // The starred names are exactly the two fields that isInitialized requires. Each value
            // passes through a LogMasking helper before it is written.
            textFieldWriter.writeMessageList("waypoints", LogMasking.hideMessageList(waypoints), 1);
            textFieldWriter.writeOptional("pickupTime*", 2, LogMasking.maskValue(1, pickupTime));
            textFieldWriter.writeValueList("paymentMethodTypes", LogMasking.hideStringList(paymentMethodTypes), 3);
            textFieldWriter.writeOptional("timezoneOffset*", 4, LogMasking.maskValue(1, timezoneOffset));
            textFieldWriter.writeOptional("vehicleType", 5, LogMasking.maskValue(1, vehicleType));
            textFieldWriter.writeOptional("tariffType", 6, LogMasking.maskValue(1, tariffType));
            textFieldWriter.writeField(7, "specialTripPrice", LogMasking.hideMessage(specialTripPrice));
            textFieldWriter.writeField(8, "specialTripDiscount", LogMasking.hideMessage(specialTripDiscount));
            textFieldWriter.writeField(9, "orderId", LogMasking.maskRecord(orderId, 1));

            textWriter.write("}");
        }
    }

    @Override
    public final String toString() {
        // Uses FieldFilter.DEFAULT for the plain string form.
        TextWriter textWriter = new TextWriter();

        appendFields(textWriter, FieldFilter.DEFAULT);

        return textWriter.toString();
    }
}
