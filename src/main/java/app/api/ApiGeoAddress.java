/*
 * Carries a geocoded address: a required ApiGeoPoint plus optional text parts, an EntityId
 * reference, two ApiGeoViewport areas and place identifiers, each bound to a fixed field number
 * from 1 to 18. mergeFrom reads one tagged field per call and overwrites that field. writeTo emits
 * the type marker and then every non-null field in ascending field order, and it refuses to write
 * without point. appendFieldsTo renders the same fields through LogMasking, and isInitialized and
 * the starred label in the text form both mark point as the one required field.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ApiGeoAddress implements Message2 {
    /**
     * Field 1 and the only required field: isInitialized tests it, and writeTo throws
     * RequiredFieldException when it is null.
     */
    public ApiGeoPoint point;

    public String houseNumber;

    public String street;

    public String subLocality;

    public String locality;

    public String city;

    public String district;

    public String province;

    public String country;

    public String postCode;

    public String countryCode;

    /**
     * Field 12, read as a nested message and shown in text through LogMasking.maskRecord rather
     * than maskText.
     */
    public EntityId referenceId;

    public String poiName;

    /**
     * Fields 14 and 15 share the ApiGeoViewport type but are read, written and shown
     * independently.
     */
    public ApiGeoViewport bounds;

    public ApiGeoViewport viewPort;

    public String premise;

    public String formattedAddress;

    public String placeId;

    @Override
    public final int getId() {
        return 1241;
    }

    @Override
    public final boolean isInitialized() {
        return this.point != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws IOException {
        // Each case replaces the stored value, so a tag seen twice keeps its last value; nested
        // messages are read with the construct passed in.
        switch (tag) {
            case 1:
                this.point = (ApiGeoPoint) input.readMessage(construct);
                break;
            case 2:
                this.houseNumber = input.readString();
                break;
            case 3:
                this.street = input.readString();
                break;
            case 4:
                this.subLocality = input.readString();
                break;
            case 5:
                this.locality = input.readString();
                break;
            case 6:
                this.city = input.readString();
                break;
            case 7:
                this.district = input.readString();
                break;
            case 8:
                this.province = input.readString();
                break;
            case 9:
                this.country = input.readString();
                break;
            case 10:
                this.postCode = input.readString();
                break;
            case 11:
                this.countryCode = input.readString();
                break;
            case 12:
                this.referenceId = (EntityId) input.readMessage(construct);
                break;
            case 13:
                this.poiName = input.readString();
                break;
            case 14:
                this.bounds = (ApiGeoViewport) input.readMessage(construct);
                break;
            case 15:
                this.viewPort = (ApiGeoViewport) input.readMessage(construct);
                break;
            case 16:
                this.premise = input.readString();
                break;
            case 17:
                this.formattedAddress = input.readString();
                break;
            case 18:
                this.placeId = input.readString();
                break;
            // Unknown tags return false without reading anything, leaving the caller to handle the
            // field.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        // Only a null target or this exact class is accepted; any other class reaches the
        // RuntimeException at the end.
        if (messageClass == null || messageClass.equals(ApiGeoAddress.class)) {
            out.writeType(1, 1241);
            // A match on this class is turned into null so the field block below runs; the type
            // marker above has already been written either way.
            if (messageClass != null && messageClass.equals(ApiGeoAddress.class)) {
                messageClass = null;
            }
            if (messageClass == null) {
                ApiGeoPoint apiGeoPoint = this.point;
                if (apiGeoPoint != null) {
                    // The nested class is passed as a hint only when toString is set; otherwise
                    // null goes to writeMessage.
                    Class cls = null;
                    if (toString) {
                        cls = ApiGeoPoint.class;
                    }
                    out.writeMessage(1, toString, cls, apiGeoPoint);
                    // Optional strings follow in field order 2 to 11, each skipped when null; an
                    // empty string is still written because only null is tested.
                    String str = this.houseNumber;
                    if (str != null) {
                        out.writeString(2, str);
                    }
                    str = this.street;
                    if (str != null) {
                        out.writeString(3, str);
                    }
                    str = this.subLocality;
                    if (str != null) {
                        out.writeString(4, str);
                    }
                    str = this.locality;
                    if (str != null) {
                        out.writeString(5, str);
                    }
                    str = this.city;
                    if (str != null) {
                        out.writeString(6, str);
                    }
                    str = this.district;
                    if (str != null) {
                        out.writeString(7, str);
                    }
                    str = this.province;
                    if (str != null) {
                        out.writeString(8, str);
                    }
                    str = this.country;
                    if (str != null) {
                        out.writeString(9, str);
                    }
                    str = this.postCode;
                    if (str != null) {
                        out.writeString(10, str);
                    }
                    str = this.countryCode;
                    if (str != null) {
                        out.writeString(11, str);
                    }
                    // referenceId, bounds and viewPort use the same hint rule as point.
                    EntityId entityId = this.referenceId;
                    if (entityId != null) {
                        cls = null;
                        if (toString) {
                            cls = EntityId.class;
                        }
                        out.writeMessage(12, toString, cls, entityId);
                    }
                    str = this.poiName;
                    if (str != null) {
                        out.writeString(13, str);
                    }
                    ApiGeoViewport apiGeoViewport = this.bounds;
                    if (apiGeoViewport != null) {
                        cls = null;
                        if (toString) {
                            cls = ApiGeoViewport.class;
                        }
                        out.writeMessage(14, toString, cls, apiGeoViewport);
                    }
                    apiGeoViewport = this.viewPort;
                    if (apiGeoViewport != null) {
                        // messageClass is known to be null here, so it serves as the null hint
                        // when toString is false and is set to ApiGeoViewport.class otherwise.
                        if (toString) {
                            messageClass = ApiGeoViewport.class;
                        }
                        out.writeMessage(15, toString, messageClass, apiGeoViewport);
                    }
                    str = this.premise;
                    if (str != null) {
                        out.writeString(16, str);
                    }
                    str = this.formattedAddress;
                    if (str != null) {
                        out.writeString(17, str);
                    }
                    // placeId is last, and both branches return, so nothing follows field 18.
                    str = this.placeId;
                    if (str != null) {
                        out.writeString(18, str);
                        return;
                    }
                    return;
                }
                // Reached only when point is null; by then the type marker has been written, but
                // no field has.
                throw new RequiredFieldException("ApiGeoAddress", "point");
            }
            return;
        }
        // Reached when a different, non-null target class is given; nothing is written to out in
        // that case.
        throw new RuntimeException(StringUtil.join(String.valueOf(ApiGeoAddress.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("ApiGeoAddress{");
        // An empty filter reduces the output to ApiGeoAddress{..} without inspecting any field.
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        // Each field goes through TextFieldWriter with its field number so the filter can decide
        // per field; text parts pass through LogMasking.maskText with argument 1 before writing.
        TextFieldWriter fieldWriter = new TextFieldWriter(result, filter);
        // The star after point marks it as required, matching isInitialized.
        fieldWriter.writeObjectField(1, "point*", LogMasking.hideMessage(this.point));
        fieldWriter.writeTextField(2, "houseNumber", LogMasking.maskText(1, this.houseNumber));
        fieldWriter.writeTextField(3, "street", LogMasking.maskText(1, this.street));
        fieldWriter.writeTextField(4, "subLocality", LogMasking.maskText(1, this.subLocality));
        fieldWriter.writeTextField(5, "locality", LogMasking.maskText(1, this.locality));
        fieldWriter.writeTextField(6, "city", LogMasking.maskText(1, this.city));
        fieldWriter.writeTextField(7, "district", LogMasking.maskText(1, this.district));
        fieldWriter.writeTextField(8, "province", LogMasking.maskText(1, this.province));
        fieldWriter.writeTextField(9, "country", LogMasking.maskText(1, this.country));
        fieldWriter.writeTextField(10, "postCode", LogMasking.maskText(1, this.postCode));
        fieldWriter.writeTextField(11, "countryCode", LogMasking.maskText(1, this.countryCode));
        // Message-typed fields use hideMessage, and the EntityId uses maskRecord, instead of
        // maskText.
        fieldWriter.writeObjectField(12, "referenceId", LogMasking.maskRecord(this.referenceId, 1));
        fieldWriter.writeTextField(13, "poiName", LogMasking.maskText(1, this.poiName));
        fieldWriter.writeObjectField(14, "bounds", LogMasking.hideMessage(this.bounds));
        fieldWriter.writeObjectField(15, "viewPort", LogMasking.hideMessage(this.viewPort));
        fieldWriter.writeTextField(16, "premise", LogMasking.maskText(1, this.premise));
        fieldWriter.writeTextField(17, "formattedAddress", LogMasking.maskText(1, this.formattedAddress));
        fieldWriter.writeTextField(18, "placeId", LogMasking.maskText(1, this.placeId));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        // FieldFilter.ALL is passed so toString covers every field, still through the masking
        // calls.
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
