/*
 * Pairs a required driver EntityId under field 1 with an optional Estimation under field 3.
 * readField decodes one field per call. writeTo emits the id 237 and then whichever fields are
 * present. describeTo builds the logging text that toString returns.
 */
package app.api;

import encoding.AnimatedViewHolder;
import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DriverWithEstimation implements Message2 {
    public EntityId driverId;
    public Estimation estimation;
    
    public DriverWithEstimation() {
    }
    
    @Override
    public final int getId() {
        // writeTo writes this 237 as field 1, so the two values must match.
        return 237;
    }
    
    @Override
    public final boolean hasRequiredFields() {
        // Only driverId is required, so a message without an estimation still passes.
        return this.driverId != null;
    }
    
    @Override
    public final boolean readField(final ProtoReader protoReader, final ExpandableViewBase obj, final int n) {
        // Field 2 has no case and, like any other unknown number, returns false. Repeats of fields
        // 1 or 3 replace the earlier value.
        switch (n) {
            case 1: {
                this.driverId = (EntityId) protoReader.readMessage(obj);
                return true;
            }
            case 3: {
                this.estimation = (Estimation) protoReader.readMessage(obj);
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, final boolean b, final Class clazz) throws IOException {
        Class clazz2;
        // A non-null class other than this one is rejected before any output.
        if (clazz != null && !clazz.equals(DriverWithEstimation.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DriverWithEstimation.class), " does not extends ", String.valueOf(clazz)));
        } else {
            animatedViewHolder.writeInt(1, 237);
            // a matching class is treated like no class, so the fields get written
            clazz2 = clazz;
            if (clazz != null) {
                clazz2 = clazz;
                if (clazz.equals(DriverWithEstimation.class)) {
                    clazz2 = null;
                }
            }
            // After the class check, clazz2 is always null here, so the fields are written.
            if (clazz2 == null) {
                // driverId is checked before anything of its own is written, so a missing id
                // leaves only the header in the output.
                if (this.driverId == null) {
                    throw new RequiredFieldException("DriverWithEstimation", "driverId");
                }
                animatedViewHolder.writeMessage(1, b, b ? EntityId.class : null, this.driverId);
                // estimation is optional: field 3 is written only when present. Each return ends
                // the method with the same result.
                if (this.estimation != null) {
                    animatedViewHolder.writeMessage(3, b, b ? Estimation.class : null, this.estimation);
                    return;
                }
                return;
            }
            return;
        }
    }
    
    @Override
    public final void describeTo(final TextWriter textWriter, final FieldFilter fieldFilter) {
        textWriter.append("DriverWithEstimation{");
        // Once the filter's limit is reached, the output stops at "DriverWithEstimation{..}".
        if (fieldFilter.isLimitReached()) {
            textWriter.append("..}");
            return;
        }
        final TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Only driverId carries the asterisk, matching hasRequiredFields.
        textFieldWriter.appendRecord(1, "driverId*", LogMasking.maskRecord(this.driverId, 1));
        textFieldWriter.appendRecord(3, "estimation", LogMasking.hideMessage(this.estimation));
        textWriter.append("}");
    }
    
    @Override
    public final String toString() {
        final TextWriter textWriter = new TextWriter();
        this.describeTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
