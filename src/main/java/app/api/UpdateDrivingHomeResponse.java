/*
 * Answers a driving-home update as message 2556. It holds a required success flag, an optional
 * DrivingHomeState message and an optional error category. readField maps field 1 to the flag,
 * field 2 to the state and field 3 to the error, decoding the error from its numeric code. write
 * emits the type id, then success, state and error code in that order. writeText renders all three
 * for toString.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

public final class UpdateDrivingHomeResponse implements Message2 {
    public Boolean success;
    public DrivingHomeState state;
    public ErrorCategory error;

    @Override // ho.Message2
    public final int getId() {
        return 2556;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        // Only success is required; state and error may both be null.
        return this.success != null;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        ErrorCategory errorCategory = null;
        if (i == 1) {
            this.success = protoReader.readBoolean();
            return true;
        }
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            // Codes 0 to 3 map to GENERAL, LIMIT_EXCEEDED, HOME_ADDRESS_MISSING and
            // FEATURE_DISABLED, so 2 gives HOME_ADDRESS_MISSING. Any other code stores null and
            // clears an earlier error.
            int code = protoReader.readInt();
            if (code == 0) {
                errorCategory = ErrorCategory.GENERAL;
            } else if (code == 1) {
                errorCategory = ErrorCategory.LIMIT_EXCEEDED;
            } else if (code == 2) {
                errorCategory = ErrorCategory.HOME_ADDRESS_MISSING;
            } else if (code == 3) {
                errorCategory = ErrorCategory.FEATURE_DISABLED;
            }
            this.error = errorCategory;
            return true;
        }
        // Field 2 replaces any earlier state with the newly read message.
        this.state = (DrivingHomeState) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        Class cls2 = null;
        if (cls != null && !cls.equals(UpdateDrivingHomeResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateDrivingHomeResponse.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 2556);
        if (cls != null && cls.equals(UpdateDrivingHomeResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            Boolean bool = this.success;
            // success is checked first, so a missing flag is reported with only the type id
            // written.
            if (bool == null) {
                throw new RequiredFieldException("UpdateDrivingHomeResponse", "success");
            }
            animatedViewHolder.writeBoolean(1, bool);
            DrivingHomeState drivingHomeState = this.state;
            if (drivingHomeState != null) {
                // The nested state names DrivingHomeState.class only when z is true; otherwise
                // cls2, which stays null, is passed.
                animatedViewHolder.writeMessage(2, z, z ? DrivingHomeState.class : cls2, drivingHomeState);
            }
            ErrorCategory errorCategory = this.error;
            if (errorCategory != null) {
                // The error is written as its numeric code, and only when it is non-null.
                animatedViewHolder.writeEnum(3, errorCategory.code);
            }
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("UpdateDrivingHomeResponse{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        Boolean bool = this.success;
        textFieldWriter.valueField("success*", 1, LogMasking.maskValue(1, bool));
        textFieldWriter.messageField(2, "state", LogMasking.describeMessage(this.state));
        textFieldWriter.valueField("error", 3, LogMasking.maskValue(1, this.error));
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
