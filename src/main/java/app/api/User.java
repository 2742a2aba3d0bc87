/*
 * Holds a user profile as message 163 and serves as a base class, as ObsoleteCompanyManagerUser
 * shows. Its fields use tags 20 to 27, leaving lower tags free for subclasses. write emits the id
 * under tag 1 and delegates the fields to writeFields, which subclasses call through super to put
 * these fields before their own. readField returns false for tags outside 20 to 27, which is also
 * what a subclass returns after trying its own tags. describe renders each field through
 * LogMasking and TextFieldWriter for toString.
 */
package app.api;

import java.io.IOException;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;

public class User implements Message2 {
    public String email;
    public String unverifiedEmail;
    public String phone;
    /**
     * The two verified flags are primitives, so they default to false and have no absent state.
     */
    public boolean phoneVerified;
    public boolean emailVerified;
    public String imageUrl;
    public String fullName;
    public String customKey;

    @Override
    public int getId() {
        return 163;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        switch (tag) {
            case 20:
                this.fullName = r.readString();
                return true;
            case 21:
                this.imageUrl = r.readString();
                return true;
            case 22:
                this.phone = r.readString();
                return true;
            case 23:
                this.phoneVerified = r.readBoolean();
                return true;
            case 24:
                this.email = r.readString();
                return true;
            case 25:
                this.emailVerified = r.readBoolean();
                return true;
            case 26:
                this.unverifiedEmail = r.readString();
                return true;
            case 27:
                this.customKey = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        if (limit != null && !limit.equals(User.class)) {
            // getClass() names the runtime class, so for a subclass with limit String.class the
            // message reads class app.api.ObsoleteCompanyManagerUser does not extends class
            // java.lang.String.
            throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 163);
        writeFields(w, ng, limit);
    }

    public void writeFields(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        // a limit naming this class itself does not restrict the written fields
        if (limit != null && limit.equals(User.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        if (this.fullName != null) {
            w.writeString(20, this.fullName);
        }
        if (this.imageUrl != null) {
            w.writeString(21, this.imageUrl);
        }
        if (this.phone != null) {
            w.writeString(22, this.phone);
        }
        // A false flag is not written, so a reader that receives no tag 23 leaves the field at its
        // default of false, which is the same value.
        if (this.phoneVerified) {
            w.writeBoolean(23, this.phoneVerified);
        }
        if (this.email != null) {
            w.writeString(24, this.email);
        }
        if (this.emailVerified) {
            w.writeBoolean(25, this.emailVerified);
        }
        if (this.unverifiedEmail != null) {
            w.writeString(26, this.unverifiedEmail);
        }
        if (this.customKey != null) {
            w.writeString(27, this.customKey);
        }
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("User{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        TextFieldWriter tw = new TextFieldWriter(w, filter);
        // Text fields go through maskText with the argument shown, 2 for most of them and 3 for
        // imageUrl and customKey.
        tw.appendText(20, "fullName", LogMasking.maskText(2, this.fullName));
        tw.appendText(21, "imageUrl", LogMasking.maskText(3, this.imageUrl));
        tw.appendText(22, "phone", LogMasking.maskText(2, this.phone));
        // The flags are appended through OptionalFieldWriter.appendFlag under the names
        // obsoletePhoneVerified and obsoleteEmailVerified, which differ from the field names.
        OptionalFieldWriter.appendFlag(this.phoneVerified, 2, tw, 23, "obsoletePhoneVerified");
        tw.appendText(24, "email", LogMasking.maskText(2, this.email));
        OptionalFieldWriter.appendFlag(this.emailVerified, 2, tw, 25, "obsoleteEmailVerified");
        tw.appendText(26, "unverifiedEmail", LogMasking.maskText(2, this.unverifiedEmail));
        tw.appendText(27, "customKey", LogMasking.maskText(3, this.customKey));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
