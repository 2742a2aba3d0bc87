/*
 * Bundles estimate figures as one message: arrival time and distance, source location, cost,
 * route, legs, a rounding correction and several flags. Fields are read tag by tag, written with
 * zero, false and null values skipped, and printed masked. No field is required: hasRequiredFields
 * always returns true, and writeTo never throws RequiredFieldException. Skipping defaults keeps
 * round trips stable, since a field left at 0, false or null writes nothing, and reading nothing
 * leaves it at that same default.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.GeoLocation;
import app.model.TripRoute;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import text.TextWriter;
import strings.StringUtil;

public final class Estimation implements Message2 {
    public long arriveTime;
    public long arriveDistance;
    public GeoLocation sourceLocation;
    public boolean fixedCost;
    public Amount cost;
    public TripRoute tripRoute;
    public ArrayList estimationLegs;
    public boolean outOfWorkingRadius;
    public Amount roundingCorrectionValue;
    public boolean hasTolls;
    public boolean bonusDisabled;

    @Override
    public final int getId() {
        return 215;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Always true, because none of the fields has to be present.
        return true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) throws ProtoReadException {
        // Tags 1, 4, 6, 7 and 14 are not handled and return false, as does anything above 16.
        switch (id) {
            case 2:
                arriveTime = protoReader.readLong();
                return true;
            case 3:
                arriveDistance = protoReader.readLong();
                return true;
            case 5:
                sourceLocation = (GeoLocation) protoReader.readMessage(protoRegistry);
                return true;
            case 8:
                fixedCost = protoReader.readBoolean();
                return true;
            case 9:
                cost = (Amount) protoReader.readMessage(protoRegistry);
                return true;
            case 10:
                tripRoute = (TripRoute) protoReader.readMessage(protoRegistry);
                return true;
            case 11:
                // Legs accumulate in arrival order. A message with no tag 11 leaves the list null
                // rather than empty.
                if (estimationLegs == null)
                    estimationLegs = new ArrayList();
                estimationLegs.add((EstimationLeg) protoReader.readMessage(protoRegistry));
                return true;
            case 12:
                outOfWorkingRadius = protoReader.readBoolean();
                return true;
            case 13:
                roundingCorrectionValue = (Amount) protoReader.readMessage(protoRegistry);
                return true;
            case 15:
                hasTolls = protoReader.readBoolean();
                return true;
            case 16:
                // Unlike the other flags, this one goes through readBool, and writeTo and printTo
                // likewise use writeBool and field for it. A change to this flag must therefore
                // touch all three calls.
                this.bonusDisabled = protoReader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = Estimation.class;
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        protoWriter.writeInt(1, 215);
        // After this reset clazz is always null, since any other class threw above, so the block
        // below always runs.
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            // A value of 0 is never written. For example, arriveDistance 0 leaves tag 3 out, and a
            // reader then keeps its own 0 default, giving back the same value.
            if (arriveTime != 0L) {
                protoWriter.writeLong(2, arriveTime);
            }
            if (arriveDistance != 0L) {
                protoWriter.writeLong(3, arriveDistance);
            }
            if (sourceLocation != null) {
                protoWriter.writeMessage(5, includeDebugFields, includeDebugFields ? GeoLocation.class : null, sourceLocation);
            }
            // Booleans go out only when true, so false and absent read back the same.
            if (fixedCost) {
                protoWriter.writeBoolean(8, fixedCost);
            }
            if (cost != null) {
                protoWriter.writeMessage(9, includeDebugFields, includeDebugFields ? Amount.class : null, cost);
            }
            if (tripRoute != null) {
                protoWriter.writeMessage(10, includeDebugFields, includeDebugFields ? TripRoute.class : null, tripRoute);
            }
            if (estimationLegs != null) {
                for (EstimationLeg legs : (ArrayList<EstimationLeg>) estimationLegs) {
                    protoWriter.writeMessage(11, includeDebugFields, includeDebugFields ? EstimationLeg.class : null, legs);
                }
            }
            if (outOfWorkingRadius) {
                protoWriter.writeBoolean(12, outOfWorkingRadius);
            }
            if (roundingCorrectionValue != null) {
                protoWriter.writeMessage(13, includeDebugFields, includeDebugFields ? Amount.class : null, roundingCorrectionValue);
            }
            if (hasTolls) {
                protoWriter.writeBoolean(15, hasTolls);
            }
        }
        // This sits outside the block, yet it still follows the other fields because the block
        // always runs. Like the rest, it is written only when true.
        if (this.bonusDisabled) {
            protoWriter.writeBool(16, this.bonusDisabled);
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("Estimation{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        TextFieldWriter textWriter = new TextFieldWriter(textPrinter, fieldFilter);
        textWriter.printValue("arriveTime", 2, LogMasking.maskValue(1, arriveTime));
        textWriter.printValue("arriveDistance", 3, LogMasking.maskValue(1, arriveDistance));
        textWriter.printMessage(5, "sourceLocation", LogMasking.hideMessage(sourceLocation));
        // Each of these flags goes through OptionalFieldWriter.printBoolean with its tag and name,
        // the same call Order uses for its flags.
        OptionalFieldWriter.printBoolean(fixedCost, 1, textWriter, 8, "fixedCost");
        textWriter.printMessage(9, "cost", LogMasking.hideMessage(cost));
        textWriter.printMessage(10, "tripRoute", LogMasking.hideMessage(tripRoute));
        textWriter.printList("estimationLegs", LogMasking.hideMessageList(estimationLegs), 11);
        OptionalFieldWriter.printBoolean(outOfWorkingRadius, 1, textWriter, 12, "outOfWorkingRadius");
        textWriter.printMessage(13, "roundingCorrectionValue", LogMasking.hideMessage(roundingCorrectionValue));
        OptionalFieldWriter.printBoolean(hasTolls, 1, textWriter, 15, "hasTolls");

        // bonusDisabled is the only field printed through field rather than through printValue,
        // printMessage, printList or printBoolean.
        textWriter.field(16, "bonusDisabled", LogMasking.maskValue(1, this.bonusDisabled));
        textPrinter.append("}");
    }

    @Override
    public String toString() {
        // Builds a fresh writer on each call and applies the default filter, so the string carries
        // the same masking as printTo.
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }
}
