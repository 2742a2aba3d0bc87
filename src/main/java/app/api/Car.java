/*
 * Describes a vehicle under message type 210. Model, color, number plate, passenger count and year
 * are required; the options list, label, image URL and vehicle class are optional. readField
 * stores one field per call and appends a new entry to options for each occurrence of field 7.
 * writeTo emits the id and then fields 3 to 11 in number order, stopping with an exception at the
 * first missing required field. appendFields renders every field masked and marks the required
 * ones with *.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;

public final class Car implements Message2 {
    public String model;
    public String color;
    public String numberPlate;
    public Integer maxPassengers;
    public ArrayList<CarOption> options;
    public Integer year;
    public String label;
    public String imageUrl;
    public VehicleClass vehicleType;

    @Override
    public final int getId() {
        return 210;
    }

    @Override
    public final boolean isInitialized() {
        // These five are exactly the fields writeTo throws on, so true here means writeTo cannot
        // fail a required-field check.
        return this.model != null && this.color != null && this.numberPlate != null && this.maxPassengers != null && this.year != null;
    }

    @Override
    public final boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int number) throws IOException
    {
        switch (number)
        {
            default:
                return false;
            case 3:
                this.model = paramProtoReader.readString();
                return true;
            case 4:
                this.color = paramProtoReader.readString();
                return true;
            case 5:
                this.numberPlate = paramProtoReader.readString();
                return true;
            case 6:
                // Stored boxed so that null can mean "not read", which isInitialized and writeTo
                // both test.
                this.maxPassengers = Integer.valueOf(paramProtoReader.readInt());
                return true;
            case 7:
                // The list is created on the first option seen. Each further field 7 appends to
                // it, so options keep their wire order and repeated codes are kept.
                if (this.options == null) {
                    this.options = new ArrayList();
                }
                this.options.add(CarOption.fromCode(paramProtoReader.readInt()));
                return true;
            case 8:
                this.year = Integer.valueOf(paramProtoReader.readInt());
                return true;
            case 9:
                this.label = paramProtoReader.readString();
                return true;
            case 10:
                this.imageUrl = paramProtoReader.readString();
                return true;
            // Only field 11 reaches the assignment below the switch, because every other case
            // returns inside it.
            case 11:
        }
        this.vehicleType = VehicleClass.fromCode(paramProtoReader.readInt());
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass) throws IOException
    {
        Object localObject = null;
        if ((paramClass != null) && (!paramClass.equals(Car.class))) {
            throw new RuntimeException(Car.class + " does not extends " + paramClass);
        }
        paramAnimatedViewHolder.writeInt(1, 210);
        if ((paramClass != null) && (paramClass.equals(Car.class))) {
            paramClass = (Class<?>) localObject;
        }
        if (paramClass == null)
        {
            // The checks run in field order, so the first missing field decides the exception. For
            // example, with color null the id and model are already written when it is thrown.
            if (this.model == null) {
                throw new RequiredFieldException("Car", "model");
            }
            paramAnimatedViewHolder.writeString(3, this.model);
            if (this.color == null) {
                throw new RequiredFieldException("Car", "color");
            }
            paramAnimatedViewHolder.writeString(4, this.color);
            if (this.numberPlate == null) {
                throw new RequiredFieldException("Car", "numberPlate");
            }
            paramAnimatedViewHolder.writeString(5, this.numberPlate);
            if (this.maxPassengers == null) {
                throw new RequiredFieldException("Car", "maxPassengers");
            }
            paramAnimatedViewHolder.writeInt(6, this.maxPassengers.intValue());
            // A null list and an empty list both write nothing, so either one reads back as null.
            // Null elements are skipped rather than written.
            if (this.options != null)
            {
                Iterator localIterator = this.options.iterator();
                for (;;)
                {
                    if (!localIterator.hasNext()) {
                        break;
                    }
                    CarOption localCarOption = (CarOption)localIterator.next();
                    if (localCarOption != null) {
                        paramAnimatedViewHolder.writeEnum(7, localCarOption.code);
                    }
                }
            }
            if (this.year == null) {
                throw new RequiredFieldException("Car", "year");
            }
            paramAnimatedViewHolder.writeInt(8, this.year.intValue());
            if (this.label != null) {
                paramAnimatedViewHolder.writeString(9, this.label);
            }
            if (this.imageUrl != null) {
                paramAnimatedViewHolder.writeString(10, this.imageUrl);
            }
            if (this.vehicleType != null) {
                paramAnimatedViewHolder.writeEnum(11, this.vehicleType.code);
            }
        }
    }

    @Override
    public final void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter) {
        paramTextWriter.append("Car{");
        if (paramFieldFilter.isExhausted()) {
            paramTextWriter.append("..}");
            return;
        }
        TextFieldWriter localTextFieldWriter = new TextFieldWriter(paramTextWriter, paramFieldFilter);
        localTextFieldWriter.appendText(3, "model*", LogMasking.maskText(1, this.model));
        localTextFieldWriter.appendText(4, "color*", LogMasking.maskText(1, this.color));
        localTextFieldWriter.appendText(5, "numberPlate*", LogMasking.maskText(1, this.numberPlate));
        // Numeric fields such as maxPassengers and year go through maskValue, while the string
        // fields use maskText.
        localTextFieldWriter.appendValue("maxPassengers*", 6, LogMasking.maskValue(1, this.maxPassengers));
        // The options list goes through hideStringList as a whole instead of being masked value by
        // value.
        localTextFieldWriter.appendValueList("options", LogMasking.hideStringList(this.options), 7);
        localTextFieldWriter.appendValue("year*", 8, LogMasking.maskValue(1, this.year));
        localTextFieldWriter.appendText(9, "label", LogMasking.maskText(1, this.label));
        localTextFieldWriter.appendText(10, "imageUrl", LogMasking.maskText(1, this.imageUrl));
        localTextFieldWriter.appendValue("vehicleType", 11, LogMasking.maskValue(1, this.vehicleType));
        paramTextWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }
}
