/*
 * Login request under type id 146. It carries a required auth permit id (tag 1), optional company,
 * profile and session ids (tags 2 to 4), a required resend-all-data flag (tag 10) and an optional
 * user location (tag 20). mergeFrom stores each tag into its field, writeTo emits the fields in
 * tag order, and appendFields logs them through LogMasking. isInitialized and writeTo require the
 * same pair.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.GeoLocation;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import encoding.AnimatedViewHolder;

public final class LoginRequest implements Message2 {
    public GeoLocation userLocation;
    public Boolean resendAllData;
    public EntityId authPermitId;
    public EntityId companyId;
    public EntityId profileId;
    public EntityId sessionId;

    public LoginRequest() {
    }

    @Override
    public final int getId() {
        return 146;
    }

    @Override
    public final boolean isInitialized() {
        // Only authPermitId and resendAllData are checked; the other four fields may be null.
        return this.authPermitId != null && this.resendAllData != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) throws ProtoReadException {
        // Tags other than 1, 2, 3, 4, 10 and 20 return false. A repeated tag overwrites the
        // earlier value.
        if (tag == 1) {
            this.authPermitId = (EntityId) reader.readMessage(context);
        } else if (tag == 2) {
            this.companyId = (EntityId) reader.readMessage(context);
        } else if (tag == 3) {
            this.profileId = (EntityId) reader.readMessage(context);
        } else if (tag == 4) {
            this.sessionId = (EntityId) reader.readMessage(context);
        } else if (tag == 10) {
            this.resendAllData = reader.readBoolean();
        } else if (tag != 20) {
            return false;
        } else {
            this.userLocation = (GeoLocation) reader.readMessage(context);
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(LoginRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(LoginRequest.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 146);
        Class noType = null;
        // Always true after the class guard, so the fields are written unless an exception is
        // thrown below.
        if ((cls != null && cls.equals(LoginRequest.class) ? null : cls) == null) {
            EntityId permitId = this.authPermitId;
            if (permitId != null) {
                writer.writeMessage(1, typed, typed ? EntityId.class : null, permitId);
                // The three optional ids are each written only when present. A login with just a
                // permit id and the flag writes tags 1 and 10, plus 20 if a location is set.
                EntityId company = this.companyId;
                if (company != null) {
                    writer.writeMessage(2, typed, typed ? EntityId.class : null, company);
                }
                EntityId profile = this.profileId;
                if (profile != null) {
                    writer.writeMessage(3, typed, typed ? EntityId.class : null, profile);
                }
                EntityId session = this.sessionId;
                if (session != null) {
                    writer.writeMessage(4, typed, typed ? EntityId.class : null, session);
                }
                Boolean bool = this.resendAllData;
                if (bool != null) {
                    writer.writeBoolean(10, bool);
                    GeoLocation geoLocation = this.userLocation;
                    if (geoLocation != null) {
                        writer.writeMessage(20, typed, typed ? GeoLocation.class : noType, geoLocation);
                        return;
                    }
                    return;
                }
                // Thrown after tags 1 to 4 may already have been written, since resendAllData is
                // checked after them.
                throw new RequiredFieldException("LoginRequest", "resendAllData");
            }
            // authPermitId is checked first, so when it is missing nothing beyond the type id is
            // written.
            throw new RequiredFieldException("LoginRequest", "authPermitId");
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("LoginRequest{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // authPermitId goes through maskRecord with argument 2, while the other ids use 1. Labels
        // ending in * are the two required fields.
        fields.writeMessage(1, "authPermitId*", LogMasking.maskRecord(this.authPermitId, 2));
        fields.writeMessage(2, "companyId", LogMasking.maskRecord(this.companyId, 1));
        fields.writeMessage(3, "profileId", LogMasking.maskRecord(this.profileId, 1));
        fields.writeMessage(4, "sessionId", LogMasking.maskRecord(this.sessionId, 1));
        fields.writeValue("resendAllData*", 10, LogMasking.maskValue(1, this.resendAllData));
        // userLocation is passed through hideMessage rather than maskRecord.
        fields.writeMessage(20, "userLocation", LogMasking.hideMessage(this.userLocation));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
