/*
 * Carries region settings under type id 711: geocoding strings, a zIndex, two mode enums, a
 * measurement unit and a currency code. readField sets one field per tag. hasRequiredFields needs
 * destinationAddressMode and measurement. write emits the optional fields first and the two
 * required enums last. toText prints every field in ascending tag order through LogMasking.
 */
package app.api;

import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import strings.StringUtil;
import app.model.MeasurementUnit;
import java.io.IOException;

public final class RegionInfo implements Writable2 {
    /**
     * This is a primitive long, so zero is never written and a missing tag 3 reads back as 0.
     */
    public long zIndex;
    public String geocodeSource;
    public String geocodeLanguage;
    public String geocodeRegion;
    public OptionMode destinationAddressMode;
    public MeasurementUnit measurement;
    /** Whether the region asks for the trip's stops; optional. */
    public WaypointsMode waypointsMode;
    /** The code of the currency the region's prices are in (ISO 4217); optional. */
    public String currencyCode;

    @Override
    public final int getId() {
        return 711;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Only tags 11 and 12 are required; every other field may be absent.
        return (this.destinationAddressMode == null || this.measurement == null) ? false : true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag == 3) {
            // The value is stored directly into the primitive, and a later tag 3 overwrites an
            // earlier one.
            this.zIndex = protoReader.readLong();
        } else if (tag == 6) {
            this.geocodeSource = protoReader.readString();
        } else if (tag == 7) {
            this.geocodeLanguage = protoReader.readString();
        } else if (tag != 8) {
            if (tag == 11) {
                this.destinationAddressMode = OptionMode.fromCode(protoReader.readInt());
            } else if (tag == 13) {
                this.waypointsMode = WaypointsMode.fromCode(protoReader.readInt());
            } else if (tag == 14) {
                this.currencyCode = protoReader.readString();
            } else if (tag != 12) {
                return false;
            } else {
                this.measurement = MeasurementUnit.fromCode(protoReader.readInt());
            }
        } else {
            this.geocodeRegion = protoReader.readString();
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        if (cls == null || cls.equals(RegionInfo.class)) {
            animatedViewHolder.writeTypeId(1, 711);
            if (cls != null && cls.equals(RegionInfo.class)) {
                cls = null;
            }
            if (cls == null) {
                long zIndex = this.zIndex;
                // Zero is skipped, so a zIndex of 0 and an unset zIndex produce the same output.
                if (zIndex != 0) {
                    animatedViewHolder.writeLong(3, zIndex);
                }
                String geocodeSource = this.geocodeSource;
                if (geocodeSource != null) {
                    animatedViewHolder.writeString(6, geocodeSource);
                }
                String geocodeLanguage = this.geocodeLanguage;
                if (geocodeLanguage != null) {
                    animatedViewHolder.writeString(7, geocodeLanguage);
                }
                String geocodeRegion = this.geocodeRegion;
                if (geocodeRegion != null) {
                    animatedViewHolder.writeString(8, geocodeRegion);
                }
                // Optional tags 13 and 14 are written before required tags 11 and 12, so the wire
                // order is not ascending; readField handles each tag on its own, so this order
                // does not affect it.
                if (this.waypointsMode != null) {
                    animatedViewHolder.writeInt(13, this.waypointsMode.code);
                }
                if (this.currencyCode != null) {
                    animatedViewHolder.writeString(14, this.currencyCode);
                }
                // Because the required enums come last, a missing destinationAddressMode throws
                // only after every optional field present has been written; for example, with
                // geocodeSource set, tag 6 is already on the holder.
                OptionMode optionMode = this.destinationAddressMode;
                if (optionMode != null) {
                    animatedViewHolder.writeInt(11, optionMode.code);
                    MeasurementUnit measurementUnit = this.measurement;
                    if (measurementUnit != null) {
                        animatedViewHolder.writeInt(12, measurementUnit.code);
                        return;
                    }
                    throw new RequiredFieldException("RegionInfo", "measurement");
                }
                throw new RequiredFieldException("RegionInfo", "destinationAddressMode");
            }
            return;
        }
        // Any target class other than null or this class is rejected.
        throw new RuntimeException(StringUtil.concat(String.valueOf(RegionInfo.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("RegionInfo{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.addValue("zIndex", 3, LogMasking.value(1, this.zIndex));
        textFieldWriter.addText(6, "geocodeSource", LogMasking.text(1, this.geocodeSource));
        textFieldWriter.addText(7, "geocodeLanguage", LogMasking.text(1, this.geocodeLanguage));
        textFieldWriter.addText(8, "geocodeRegion", LogMasking.text(1, this.geocodeRegion));
        // Here the required pair is printed before waypointsMode and currencyCode, following tag
        // numbers rather than the order write uses.
        textFieldWriter.addValue("destinationAddressMode*", 11, LogMasking.value(1, this.destinationAddressMode));
        textFieldWriter.addValue("measurement*", 12, LogMasking.value(1, this.measurement));
        textFieldWriter.addValue("waypointsMode", 13, LogMasking.value(1, this.waypointsMode));
        textFieldWriter.addText(14, "currencyCode", LogMasking.text(1, this.currencyCode));
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
