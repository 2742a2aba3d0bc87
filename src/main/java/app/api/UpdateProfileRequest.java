/*
 * Wraps a single required User under tag 3 as message type 138. mergeField accepts only tag 3.
 * writeTo writes the id and then the user, or throws RequiredFieldException when the user is
 * missing. appendFields prints the user by masking first and then applying the filter rules for
 * field 3.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldInfo;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;
import util.Strings;
import wire.ProtoWriter;

public final class UpdateProfileRequest implements Message2 {
    public User user;
    
    @Override
    public final int getId() { return 138; }
    
    @Override
    public final boolean isInitialized() { return user != null; }
    
    @Override
    public final boolean mergeField(ProtoReader in, ExpandableViewBase registry, int field) {
        // Every tag except 3 returns false, and a repeated tag 3 replaces the earlier user.
        if (field != 3) {
            return false; 
        } else {
            this.user = (User) in.readMessage(registry);
            return true;
        }
    }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if(!msgType.equals(UpdateProfileRequest.class)) {
                throw new RuntimeException(Strings.concat(String.valueOf(UpdateProfileRequest.class), " does not extends ", String.valueOf(msgType)));
            }
        }
        out.writeInt(1,138);
        msgType = null;
        if (msgType == null) {
            if (this.user == null) {
                throw new RequiredFieldException("UpdateProfileRequest", "user");
            } else {
                // The nested user always gets a null class argument, whatever nullColl says.
                out.writeMessage(3,nullColl, null, this.user);
                return;
            }
        }
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.append("UpdateProfileRequest{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        Message2 masked = LogMasking.hideMessage(this.user);
        FieldInfo fi = filter.forField(3);
        // Prints the user when the filter does not hide field 3 and either a masked value exists
        // or the filter asks for nulls. A collapsed field prints "{..}".
        if (!fi.isHidden() && (masked != null || fi.showsNull())) {
            out.builder.append("user*");
            out.append("=");
            if (masked == null) {
                out.append("null");
            } else if (fi.isCollapsed()) {
                out.append("{..}");
            } else {
                OptionalFieldWriter.appendNested(masked, fi, out);
            }
        }
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
