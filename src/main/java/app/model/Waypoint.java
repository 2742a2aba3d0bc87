/*
 * Route point message type 26 that also extends OrderWaypoint. Only its PointType on field 2 is
 * required; the address, names, location, subtitle and placeId are optional. parseField maps the
 * wire integer for field 2 onto a PointType and reads the other fields as strings or nested
 * messages. writeTo writes the type first, then whichever optional fields are set. copy rebuilds
 * the address and location and shares the strings and enum, and getPosition turns the location
 * into a Position.
 */
package app.model;

import app.api.PointType;
import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

import java.io.IOException;

public final class Waypoint extends OrderWaypoint implements Message2 {
    public Address2 address;
    public String displayName;
    public GeoLocation location;
    public String passengerDisplayName;
    /**
     * Required: a null type makes isInitialized false and makes writeTo throw.
     */
    public PointType type;
    public String subtitle;
    public String placeId;

    public Waypoint(PointType pointType) {
        this.type = pointType;
    }

    public Waypoint() {
    }

    /** Where the waypoint is: its location as a position, or null when it has none. */
    @Override
    public Position getPosition() {
        return location == null ? null : Position.of(location);
    }

    /**
     * Copies each Address2 field by hand. point, referenceId, bounds and viewPort get their own
     * copies, while strings are shared because they are immutable. A null address or location
     * stays null.
     */
    public Waypoint copy() {
        Waypoint waypoint = new Waypoint();
        waypoint.type = this.type;
        Address2 address2 = this.address;
        if (address2 != null) {
            Address2 address22 = new Address2();
            AccountKey accountKey = address2.point;
            if (accountKey != null) {
                address22.point = accountKey.copy();
            }
            address22.houseNumber = address2.houseNumber;
            address22.street = address2.street;
            address22.subLocality = address2.subLocality;
            address22.locality = address2.locality;
            address22.city = address2.city;
            address22.district = address2.district;
            address22.province = address2.province;
            address22.country = address2.country;
            address22.postCode = address2.postCode;
            address22.countryCode = address2.countryCode;
            EntityId entityId = address2.referenceId;
            if (entityId != null) {
                address22.referenceId = entityId.copy();
            }
            address22.poiName = address2.poiName;
            Square square = address2.bounds;
            if (square != null) {
                address22.bounds = square.copy();
            }
            Square square2 = address2.viewPort;
            if (square2 != null) {
                address22.viewPort = square2.copy();
            }
            address22.premise = address2.premise;
            address22.formattedAddress = address2.formattedAddress;
            address22.placeId = address2.placeId;
            waypoint.address = address22;
        }
        waypoint.displayName = this.displayName;
        // The location gets its own instance from GeoLocation.copy rather than sharing the
        // original reference.
        GeoLocation geoLocation = this.location;
        if (geoLocation != null) {
            waypoint.location = geoLocation.copy();
        }
        waypoint.passengerDisplayName = this.passengerDisplayName;
        waypoint.subtitle = this.subtitle;
        waypoint.placeId = this.placeId;
        return waypoint;
    }

    @Override // proto.Message2
    public int getId() {
        return 26;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        return this.type != null;
    }

    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        // Fields 7 and 8 are handled first in the switch; every other number falls through to the
        // if chain below.
        switch (i) {
            case 7:
                this.subtitle = protoReader.readString();
                return true;
            case 8:
                this.placeId = protoReader.readString();
                return true;
        }
        if (i == 2) {
            int readInt32 = protoReader.readInt32();
            // Wire values map 1 to LOCATION, 2 to POINT_ON_MAP, 3 to ADDRESS_POINT and 4 to
            // OBSOLETE_TEXT_POINT. Any other value, such as 0 or 5, sets type to null, which
            // leaves the waypoint uninitialised.
            PointType pointType = readInt32 != 1 ? readInt32 != 2 ? readInt32 != 3 ? readInt32 != 4 ? null : PointType.OBSOLETE_TEXT_POINT : PointType.ADDRESS_POINT : PointType.POINT_ON_MAP : PointType.LOCATION;
            this.type = pointType;
        } else if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        // Only numbers 2 to 8 are claimed; anything else returns false without
                        // reading.
                        return false;
                    }
                    this.passengerDisplayName = protoReader.readString();
                } else {
                    this.location = (GeoLocation) protoReader.readMessage(expandableViewBase);
                }
            } else {
                this.displayName = protoReader.readString();
            }
        } else {
            this.address = (Address2) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override // proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // A cls other than null or Waypoint throws; writeTo does not hand off to OrderWaypoint.
        if (cls == null || cls.equals(Waypoint.class)) {
            animatedViewHolder.writeTypeId(1, 26);
            Class cls2 = null;
            if (cls != null && cls.equals(Waypoint.class)) {
                cls = null;
            }
            if (cls == null) {
                PointType pointType = this.type;
                if (pointType != null) {
                    // Writes the PointType's code field, while parseField decodes the number with
                    // its own fixed table.
                    animatedViewHolder.writeEnum(2, pointType.code);
                    Address2 address2 = this.address;
                    if (address2 != null) {
                        // With z false the nested class is null, and with z true it is
                        // Address2.class. The same rule sets cls2 for the location below.
                        animatedViewHolder.writeMessage(3, z, z ? Address2.class : null, address2);
                    }
                    String str = this.displayName;
                    if (str != null) {
                        animatedViewHolder.writeString(4, str);
                    }
                    GeoLocation geoLocation = this.location;
                    if (geoLocation != null) {
                        if (z) {
                            cls2 = GeoLocation.class;
                        }
                        animatedViewHolder.writeMessage(5, z, cls2, geoLocation);
                    }
                    // subtitle and placeId go out as fields 7 and 8 before passengerDisplayName on
                    // field 6, so field numbers are not written in ascending order.
                    if (this.subtitle != null) {
                        animatedViewHolder.writeString(7, this.subtitle);
                    }
                    if (this.placeId != null) {
                        animatedViewHolder.writeString(8, this.placeId);
                    }
                    String str2 = this.passengerDisplayName;
                    if (str2 != null) {
                        animatedViewHolder.writeString(6, str2);
                        return;
                    }
                    return;
                }
                // Only type is checked here. The exception comes after the type id has been
                // written but before any field.
                throw new RequiredFieldException("Waypoint", "type");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(Waypoint.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("Waypoint{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // type is printed as a masked value with an asterisk in its label; the other fields have
        // no asterisk.
        textFieldWriter.appendValue("type*", 2, LogMasking.maskValue(1, this.type));
        textFieldWriter.appendMessage(3, "address", LogMasking.hideMessage(this.address));
        textFieldWriter.appendText(4, "displayName", LogMasking.maskText(1, this.displayName));
        textFieldWriter.appendMessage(5, "location", LogMasking.hideMessage(this.location));
        textFieldWriter.appendText(6, "passengerDisplayName", LogMasking.maskText(1, this.passengerDisplayName));
        // Fields 7 and 8 go through field() with maskValue, while the other strings use appendText
        // with maskText.
        textFieldWriter.field(7, "subtitle", LogMasking.maskValue(1, this.subtitle));
        textFieldWriter.field(8, "placeId", LogMasking.maskValue(1, this.placeId));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
