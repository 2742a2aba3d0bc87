/*
 * Carries device and install details for analytics: a required installationId EntityId and
 * optional text fields under field numbers 3 to 9. mergeFrom stores one field per call, writeTo
 * emits the type marker and the non-null fields, and appendFieldsTo renders them through
 * LogMasking. Field 2 is the only required field: isInitialized checks it, writeTo throws without
 * it, and its text label carries a star.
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

public final class ExternalAnalyticDeviceInfo implements Message2 {
    /**
     * Field 2, read as a nested message with the caller's construct.
     */
    public EntityId installationId;

    public String advertiserId;

    public String appsflyerDeviceId;

    public String osVersion;

    /**
     * Fields 7 to 9 below are checked first in mergeFrom and written first in writeTo, ahead of
     * field 2.
     */
    public String firebaseAppInstanceId;
    public String deviceModel;
    public String deviceName;
    public String appVersion;

    @Override
    public final int getId() {
        return 169;
    }

    @Override
    public final boolean isInitialized() {
        return this.installationId != null;
    }

    /**
     * Reads one field per call. Tags 2 to 9 are handled, and any other tag returns false for the
     * caller to deal with. A repeated tag replaces the earlier value.
     */
    @Override
    public final boolean mergeFrom(ProtoReader input, ExpandableViewBase construct, int tag) throws IOException {
        // Tags 7 to 9 are matched and returned here; the remaining tags 2 to 6 fall through to the
        // nested checks below.
        switch (tag) {
            case 7:
                this.deviceModel = input.readString();
                return true;
            case 8:
                this.deviceName = input.readString();
                return true;
            case 9:
                this.appVersion = input.readString();
                return true;
        }
        // Tag 2 reads a nested EntityId, tags 3 to 6 each read a string, and anything else returns
        // false before reading.
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    if (tag != 5) {
                        if (tag != 6) {
                            return false;
                        }
                        this.firebaseAppInstanceId = input.readString();
                    } else {
                        this.osVersion = input.readString();
                    }
                } else {
                    this.appsflyerDeviceId = input.readString();
                }
            } else {
                this.advertiserId = input.readString();
            }
        } else {
            this.installationId = (EntityId) input.readMessage(construct);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder out, boolean toString, Class messageClass) throws IOException {
        if (messageClass == null || messageClass.equals(ExternalAnalyticDeviceInfo.class)) {
            out.writeType(1, 169);
            if (messageClass != null && messageClass.equals(ExternalAnalyticDeviceInfo.class)) {
                messageClass = null;
            }
            if (messageClass != null) {
                return;
            }
            // Fields 7 to 9 are written before the required installationId is checked, so when it
            // is null the output already holds them and the type marker by the time
            // RequiredFieldException is thrown.
            if (this.deviceModel != null) {
                out.writeString(7, this.deviceModel);
            }
            if (this.deviceName != null) {
                out.writeString(8, this.deviceName);
            }
            if (this.appVersion != null) {
                out.writeString(9, this.appVersion);
            }
            EntityId entityId = this.installationId;
            if (entityId != null) {
                // messageClass is null at this point, so it becomes the hint only when toString is
                // set.
                if (toString) {
                    messageClass = EntityId.class;
                }
                out.writeMessage(2, toString, messageClass, entityId);
                // The remaining optional strings go out as fields 3 to 6, each only when non-null;
                // an empty string is still written.
                String str = this.advertiserId;
                if (str != null) {
                    out.writeString(3, str);
                }
                str = this.appsflyerDeviceId;
                if (str != null) {
                    out.writeString(4, str);
                }
                str = this.osVersion;
                if (str != null) {
                    out.writeString(5, str);
                }
                str = this.firebaseAppInstanceId;
                if (str != null) {
                    out.writeString(6, str);
                    return;
                }
                return;
            }
            // Thrown only when installationId is null.
            throw new RequiredFieldException("ExternalAnalyticDeviceInfo", "installationId");
        }
        // Raised for any other non-null target class, before anything is written.
        throw new RuntimeException(StringUtil.join(String.valueOf(ExternalAnalyticDeviceInfo.class), " does not extends ", String.valueOf(messageClass)));
    }

    @Override
    public final void appendFieldsTo(TextWriter result, FieldFilter filter) {
        result.write("ExternalAnalyticDeviceInfo{");
        if (filter.isEmpty()) {
            result.write("..}");
            return;
        }
        TextFieldWriter fieldWriter = new TextFieldWriter(result, filter);
        // The text form lists fields in number order 2 to 9, unlike writeTo.
        fieldWriter.writeObjectField(2, "installationId*", LogMasking.maskRecord(this.installationId, 1));
        fieldWriter.writeTextField(3, "advertiserId", LogMasking.maskText(1, this.advertiserId));
        fieldWriter.writeTextField(4, "appsflyerDeviceId", LogMasking.maskText(1, this.appsflyerDeviceId));
        fieldWriter.writeTextField(5, "osVersion", LogMasking.maskText(1, this.osVersion));
        fieldWriter.writeTextField(6, "firebaseAppInstanceId", LogMasking.maskText(1, this.firebaseAppInstanceId));
        // Fields 7 to 9 go through field and maskValue, rather than the writeTextField and
        // maskText path used for fields 3 to 6.
        fieldWriter.field(7, "deviceModel", LogMasking.maskValue(1, this.deviceModel));
        fieldWriter.field(8, "deviceName", LogMasking.maskValue(1, this.deviceName));
        fieldWriter.field(9, "appVersion", LogMasking.maskValue(1, this.appVersion));
        result.write("}");
    }

    @Override
    public final String toString() {
        TextWriter result = new TextWriter();
        appendFieldsTo(result, FieldFilter.ALL);
        return result.toString();
    }
}
