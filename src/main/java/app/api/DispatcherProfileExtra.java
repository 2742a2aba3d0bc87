/*
 * Reads and writes a profile record of 30 wire fields, numbered 1 to 39 with gaps. It mixes
 * strings, doubles, ints, longs, flags, enums, nested messages and repeated lists. readField
 * decodes one field per call, and repeated fields append to lists that are created on first use.
 * writeTo emits the id 525 and then the fields in number order. Zero or false primitives and null
 * references are left out, except for five required fields: name, measurement, timeZoneOffset,
 * serviceSpace and heatmapSupport. If any of those is null, writeTo throws at the point it is
 * reached. describeTo mirrors the same fields for logging, marking the required ones with an
 * asterisk.
 */
package app.api;

import encoding.AnimatedViewHolder;
import app.logging2.LogMasking;
import app.model.CurrencyCode;
import app.model.EntityId;
import app.model.GeoServiceType;
import app.model.MeasurementSystem;
import app.model.WorkingArea;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DispatcherProfileExtra implements Message2 {
    // Required. It is checked and written as field 1 before any other field.
    public String name;
    // Like the other primitive doubles and ints, this is written only when nonzero, so a stored
    // 0.0 cannot be told apart from an absent field.
    public double obsoleteLatitude;
    public double obsoleteLongitude;
    public int obsoleteRadius;
    public int defaultZoom;
    public String geocodeSource;
    public String geocodeLanguage;
    public String geocodeRegion;
    // Read by passing the raw int to CurrencyCode.fromCode, and written back from its code only
    // when non-null.
    public CurrencyCode currency;
    public String timeZoneId;
    public boolean extensionLineIdSupport;
    public boolean radarSupport;
    public MeasurementSystem measurement;
    // Boxed so that absence shows as null. It is required and is written even when its value is 0.
    public Long timeZoneOffset;
    // Repeated field 22. The list stays null until the first occurrence is read.
    public ArrayList<Tariff> tariffs;
    // Required. Unlike the other enums here, it is decoded with EnvironmentType.fromValue and
    // written from its value field.
    public EnvironmentType serviceSpace;
    public EntityId defaultTariffId;
    public String countryCode;
    public String locale;
    // Repeated enum field 27. writeTo skips null entries.
    public ArrayList<PaymentType> paymentMethods;
    public boolean partnerOperator;
    public ArrayList<VehicleClass> limitedVehicleTypes;
    public boolean disableAnyNearest;
    // Boxed and required, so unlike the primitive boolean flags it is written even when false.
    public Boolean heatmapSupport;
    public ArrayList<GeoServiceType> usePlatformGeoServices;
    public int autocompleteRequestMinLength;
    // Written as field 35 only when nonzero.
    public long autocompleteRequestMinDelay;
    public WorkingArea obsoleteWorkingArea;
    public RegionRef obsoleteWorkingZone;
    public int maxWaypointsCount;
    // Repeated nested messages under field 39, kept in the order they were read.
    public ArrayList<RegionRef> workingZones;
    
    public DispatcherProfileExtra() {
    }
    
    @Override
    public final int getId() {
        return 525;
    }
    
    @Override
    public final boolean hasRequiredFields() {
        // Checks the five required fields one after another and returns false at the first null.
        // writeTo enforces the same set by throwing.
        if (this.name == null) {
            return false;
        }
        if (this.measurement == null) {
            return false;
        }
        if (this.timeZoneOffset == null) {
            return false;
        }
        if (this.serviceSpace == null) {
            return false;
        }
        return this.heatmapSupport != null;
    }
    
    @Override
    public final boolean readField(final ProtoReader protoReader, final ExpandableViewBase obj, final int n) throws IOException {
        // Numbers with no case, such as 6 to 9, 13, 14, 19 and 32, fall to the default and return
        // false.
        switch (n) {
            case 1: {
                this.name = protoReader.readString();
                return true;
            }
            case 2: {
                this.obsoleteLatitude = protoReader.readDouble();
                return true;
            }
            case 3: {
                this.obsoleteLongitude = protoReader.readDouble();
                return true;
            }
            case 4: {
                this.obsoleteRadius = protoReader.readInt();
                return true;
            }
            case 5: {
                this.defaultZoom = protoReader.readInt();
                return true;
            }
            case 10: {
                this.geocodeSource = protoReader.readString();
                return true;
            }
            case 11: {
                this.geocodeLanguage = protoReader.readString();
                return true;
            }
            case 12: {
                this.geocodeRegion = protoReader.readString();
                return true;
            }
            case 15: {
                // The enum lookup result is stored as returned, with no check here.
                this.currency = CurrencyCode.fromCode(protoReader.readInt());
                return true;
            }
            case 16: {
                this.timeZoneId = protoReader.readString();
                return true;
            }
            case 17: {
                this.extensionLineIdSupport = protoReader.readBool();
                return true;
            }
            case 18: {
                this.radarSupport = protoReader.readBool();
                return true;
            }
            case 20: {
                this.measurement = MeasurementSystem.fromCode(protoReader.readInt());
                return true;
            }
            case 21: {
                this.timeZoneOffset = protoReader.readLong();
                return true;
            }
            case 22: {
                // Each field 22 occurrence appends one Tariff. For example, three occurrences in
                // the input leave a three-element list in read order, which writeTo sends back as
                // three field 22 messages.
                if (this.tariffs == null) {
                    this.tariffs = new ArrayList();
                }
                this.tariffs.add((Tariff) protoReader.readMessage(obj));
                return true;
            }
            case 23: {
                this.serviceSpace = EnvironmentType.fromValue(protoReader.readInt());
                return true;
            }
            case 24: {
                this.defaultTariffId = (EntityId) protoReader.readMessage(obj);
                return true;
            }
            case 25: {
                this.countryCode = protoReader.readString();
                return true;
            }
            case 26: {
                this.locale = protoReader.readString();
                return true;
            }
            case 27: {
                if (this.paymentMethods == null) {
                    this.paymentMethods = new ArrayList();
                }
                // Each occurrence adds exactly one entry, whatever PaymentType.fromCode returns
                // for it.
                this.paymentMethods.add(PaymentType.fromCode(protoReader.readInt()));
                return true;
            }
            case 28: {
                this.partnerOperator = protoReader.readBool();
                return true;
            }
            case 29: {
                if (this.limitedVehicleTypes == null) {
                    this.limitedVehicleTypes = new ArrayList<VehicleClass>();
                }
                this.limitedVehicleTypes.add(VehicleClass.fromCode(protoReader.readInt()));
                return true;
            }
            case 30: {
                this.disableAnyNearest = protoReader.readBool();
                return true;
            }
            case 31: {
                // Autoboxing makes the field non-null once field 31 has been read, even with the
                // value false. That satisfies the check in hasRequiredFields.
                this.heatmapSupport = protoReader.readBool();
                return true;
            }
            case 33: {
                if (this.usePlatformGeoServices == null) {
                    this.usePlatformGeoServices = new ArrayList();
                }
                this.usePlatformGeoServices.add(GeoServiceType.fromCode(protoReader.readInt()));
                return true;
            }
            case 34: {
                this.autocompleteRequestMinLength = protoReader.readInt();
                return true;
            }
            case 35: {
                this.autocompleteRequestMinDelay = protoReader.readLong();
                return true;
            }
            case 36: {
                this.obsoleteWorkingArea = (WorkingArea) protoReader.readMessage(obj);
                return true;
            }
            case 37: {
                this.obsoleteWorkingZone = (RegionRef) protoReader.readMessage(obj);
                return true;
            }
            case 38: {
                this.maxWaypointsCount = protoReader.readInt();
                return true;
            }
            case 39: {
                if (this.workingZones == null) {
                    this.workingZones = new ArrayList<RegionRef>();
                }
                this.workingZones.add((RegionRef) protoReader.readMessage(obj));
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, final boolean b, Class clazz) throws IOException {
        // A non-null class other than this one aborts before the id is written.
        if (clazz != null && !clazz.equals(DispatcherProfileExtra.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DispatcherProfileExtra.class), " does not extends ", String.valueOf(clazz)));
        }
        animatedViewHolder.writeInt(1, 525);
        // a matching class is treated like no class, so the fields get written
        if (clazz == null || clazz.equals(DispatcherProfileExtra.class)) {
            clazz = null;
        }
        // Past the check above, clazz is null here, so the body always runs.
        if (clazz == null) {
            // The required checks are interleaved with the writes. If, say, measurement is null,
            // the id and fields 1 to 18 are already written when the exception is thrown.
            if (this.name == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "name");
            }
            animatedViewHolder.writeString(1, this.name);
            if (this.obsoleteLatitude != 0.0) {
                animatedViewHolder.writeDouble(2, this.obsoleteLatitude);
            }
            if (this.obsoleteLongitude != 0.0) {
                animatedViewHolder.writeDouble(3, this.obsoleteLongitude);
            }
            if (this.obsoleteRadius != 0) {
                animatedViewHolder.writeInt(4, this.obsoleteRadius);
            }
            if (this.defaultZoom != 0) {
                animatedViewHolder.writeInt(5, this.defaultZoom);
            }
            if (this.geocodeSource != null) {
                animatedViewHolder.writeString(10, this.geocodeSource);
            }
            if (this.geocodeLanguage != null) {
                animatedViewHolder.writeString(11, this.geocodeLanguage);
            }
            if (this.geocodeRegion != null) {
                animatedViewHolder.writeString(12, this.geocodeRegion);
            }
            if (this.currency != null) {
                animatedViewHolder.writeEnum(15, this.currency.code);
            }
            if (this.timeZoneId != null) {
                animatedViewHolder.writeString(16, this.timeZoneId);
            }
            // Primitive flags are written only when true.
            if (this.extensionLineIdSupport) {
                animatedViewHolder.writeBool(17, this.extensionLineIdSupport);
            }
            if (this.radarSupport) {
                animatedViewHolder.writeBool(18, this.radarSupport);
            }
            if (this.measurement == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "measurement");
            }
            animatedViewHolder.writeEnum(20, this.measurement.code);
            if (this.timeZoneOffset == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "timeZoneOffset");
            }
            // Unboxes the Long, which is non-null by the check just above.
            animatedViewHolder.writeLong(21, this.timeZoneOffset);
            if (this.tariffs != null) {
                final Iterator<Tariff> iterator = this.tariffs.iterator();
                while (iterator.hasNext()) {
                    // Message list entries go to writeMessage without a null check, unlike the
                    // enum lists below. The flag b is passed on, and when it is true the expected
                    // class is passed too.
                    animatedViewHolder.writeMessage(22, b, b ? Tariff.class : null, iterator.next());
                }
            }
            if (this.serviceSpace == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "serviceSpace");
            }
            animatedViewHolder.writeEnum(23, this.serviceSpace.value);
            if (this.defaultTariffId != null) {
                animatedViewHolder.writeMessage(24, b, b ? EntityId.class : null, this.defaultTariffId);
            }
            if (this.countryCode != null) {
                animatedViewHolder.writeString(25, this.countryCode);
            }
            if (this.locale != null) {
                animatedViewHolder.writeString(26, this.locale);
            }
            if (this.paymentMethods != null) {
                for (final PaymentType paymentType : this.paymentMethods) {
                    // Null enum entries are skipped, so the written count can be smaller than the
                    // list size.
                    if (paymentType != null) {
                        animatedViewHolder.writeEnum(27, paymentType.code);
                    }
                }
            }
            if (this.partnerOperator) {
                animatedViewHolder.writeBool(28, this.partnerOperator);
            }
            if (this.limitedVehicleTypes != null) {
                final Iterator<VehicleClass> iterator2 = this.limitedVehicleTypes.iterator();
                while (iterator2.hasNext()) {
                    final VehicleClass vehicleClass = iterator2.next();
                    if (vehicleClass != null) {
                        animatedViewHolder.writeEnum(29, vehicleClass.code);
                    }
                }
            }
            if (this.disableAnyNearest) {
                animatedViewHolder.writeBool(30, this.disableAnyNearest);
            }
            if (this.heatmapSupport == null) {
                throw new RequiredFieldException("DispatcherProfileExtra", "heatmapSupport");
            }
            // Written as field 31 even when false, because the value is boxed and required.
            animatedViewHolder.writeBool(31, this.heatmapSupport);
            if (this.usePlatformGeoServices != null) {
                final Iterator<GeoServiceType> iterator3 = this.usePlatformGeoServices.iterator();
                while (iterator3.hasNext()) {
                    final GeoServiceType geoService = iterator3.next();
                    if (geoService != null) {
                        animatedViewHolder.writeEnum(33, geoService.code);
                    }
                }
            }
            if (this.autocompleteRequestMinLength != 0) {
                animatedViewHolder.writeInt(34, this.autocompleteRequestMinLength);
            }
            if (this.autocompleteRequestMinDelay != 0L) {
                animatedViewHolder.writeLong(35, this.autocompleteRequestMinDelay);
            }
            if (this.obsoleteWorkingArea != null) {
                animatedViewHolder.writeMessage(36, b, b ? WorkingArea.class : null, this.obsoleteWorkingArea);
            }
            if (this.obsoleteWorkingZone != null) {
                animatedViewHolder.writeMessage(37, b, b ? RegionRef.class : null, this.obsoleteWorkingZone);
            }
            if (this.maxWaypointsCount != 0) {
                animatedViewHolder.writeInt(38, this.maxWaypointsCount);
            }
            if (this.workingZones != null) {
                final Iterator<RegionRef> iterator4 = this.workingZones.iterator();
                while (iterator4.hasNext()) {
                    // Each zone is written as its own field 39, in list order.
                    animatedViewHolder.writeMessage(39, b, b ? RegionRef.class : null, iterator4.next());
                }
            }
        }
    }
    
    @Override
    public final void describeTo(final TextWriter textWriter, final FieldFilter fieldFilter) {
        textWriter.append("DispatcherProfileExtra{");
        // Once the filter's limit is reached, only "DispatcherProfileExtra{..}" is written.
        if (fieldFilter.isLimitReached()) {
            textWriter.append("..}");
            return;
        }
        final TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The asterisk labels correspond exactly to the five fields that hasRequiredFields
        // requires.
        textFieldWriter.appendText(1, "name*", LogMasking.maskText(1, this.name));
        textFieldWriter.appendValue("obsoleteLatitude", 2, LogMasking.maskValue(1, this.obsoleteLatitude));
        textFieldWriter.appendValue("obsoleteLongitude", 3, LogMasking.maskValue(1, this.obsoleteLongitude));
        // Primitive ints and flags go through OptionalFieldWriter with the filter-backed field
        // writer. The other scalars are passed through LogMasking.maskValue or maskText with level
        // 1.
        OptionalFieldWriter.appendInt(this.obsoleteRadius, 1, textFieldWriter, 4, "obsoleteRadius");
        OptionalFieldWriter.appendInt(this.defaultZoom, 1, textFieldWriter, 5, "defaultZoom");
        textFieldWriter.appendText(10, "geocodeSource", LogMasking.maskText(1, this.geocodeSource));
        textFieldWriter.appendText(11, "geocodeLanguage", LogMasking.maskText(1, this.geocodeLanguage));
        textFieldWriter.appendText(12, "geocodeRegion", LogMasking.maskText(1, this.geocodeRegion));
        textFieldWriter.appendValue("currency", 15, LogMasking.maskValue(1, this.currency));
        textFieldWriter.appendText(16, "timeZoneId", LogMasking.maskText(1, this.timeZoneId));
        OptionalFieldWriter.appendBool(this.extensionLineIdSupport, 1, textFieldWriter, 17, "extensionLineIdSupport");
        OptionalFieldWriter.appendBool(this.radarSupport, 1, textFieldWriter, 18, "radarSupport");
        textFieldWriter.appendValue("measurement*", 20, LogMasking.maskValue(1, this.measurement));
        textFieldWriter.appendValue("timeZoneOffset*", 21, LogMasking.maskValue(1, this.timeZoneOffset));
        // Message lists are routed through hideMessageList, while the enum lists below use
        // hideStringList.
        textFieldWriter.appendMessageList("tariffs", LogMasking.hideMessageList((List) this.tariffs), 22);
        textFieldWriter.appendValue("serviceSpace*", 23, LogMasking.maskValue(1, this.serviceSpace));
        textFieldWriter.appendRecord(24, "defaultTariffId", LogMasking.maskRecord(this.defaultTariffId, 1));
        textFieldWriter.appendText(25, "countryCode", LogMasking.maskText(1, this.countryCode));
        textFieldWriter.appendText(26, "locale", LogMasking.maskText(1, this.locale));
        textFieldWriter.appendEnumList("paymentMethods", LogMasking.hideStringList((List) this.paymentMethods), 27);
        OptionalFieldWriter.appendBool(this.partnerOperator, 1, textFieldWriter, 28, "partnerOperator");
        textFieldWriter.appendEnumList("limitedVehicleTypes", LogMasking.hideStringList((List) this.limitedVehicleTypes), 29);
        OptionalFieldWriter.appendBool(this.disableAnyNearest, 1, textFieldWriter, 30, "disableAnyNearest");
        textFieldWriter.appendValue("heatmapSupport*", 31, LogMasking.maskValue(1, this.heatmapSupport));
        textFieldWriter.appendEnumList("usePlatformGeoServices", LogMasking.hideStringList((List) this.usePlatformGeoServices), 33);
        OptionalFieldWriter.appendInt(this.autocompleteRequestMinLength, 1, textFieldWriter, 34, "autocompleteRequestMinLength");
        textFieldWriter.appendValue("autocompleteRequestMinDelay", 35, LogMasking.maskValue(1, this.autocompleteRequestMinDelay));
        textFieldWriter.appendRecord(36, "obsoleteWorkingArea", LogMasking.hideMessage(this.obsoleteWorkingArea));
        textFieldWriter.appendRecord(37, "obsoleteWorkingZone", LogMasking.hideMessage(this.obsoleteWorkingZone));
        OptionalFieldWriter.appendInt(this.maxWaypointsCount, 1, textFieldWriter, 38, "maxWaypointsCount");
        textFieldWriter.appendMessageList("workingZones", LogMasking.hideMessageList((List) this.workingZones), 39);
        textWriter.append("}");
    }
    
    @Override
    public final String toString() {
        final TextWriter textWriter = new TextWriter();
        // Uses the default filter, so toString output follows the same limit and masking as
        // describeTo.
        this.describeTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
