/*
 * Reports the outcome of an account identity check as message 177. It holds a required result
 * enum, a password-auth flag and a repeated list of AccountConflict messages. readField decodes
 * the result from its numeric code, sets the flag, and appends one conflict for each field-4
 * occurrence. write emits the result code, then the flag only when it is true, then each conflict,
 * and throws if no result is set.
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
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import app.model.IdentityCheckResult;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class CheckAccountIdentityResponse implements Message2 {
    public IdentityCheckResult result;
    /**
     * This is a primitive, so absence and false look the same: it starts false, is written only
     * when true, and is shown through flagField.
     */
    public boolean passwordAuthEnabled;
    public ArrayList conflicts;

    @Override // ho.Message2
    public final int getId() {
        return 177;
    }

    @Override // ho.Message2
    public final boolean isInitialized() {
        return this.result != null;
    }

    @Override // ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        switch (i) {
            case 2:
                int code = protoReader.readInt();
                // Codes 1 to 7 map in order to SUCCEEDED, CODE_DOES_NOT_MATCH, CODE_IS_EXPIRED,
                // TOO_MANY_ATTEMPTS, CODE_NOT_FOUND, INVALID_IDENTITY and MESSAGING_BLOCKED, so 3
                // gives CODE_IS_EXPIRED. Any other code stores null, which makes isInitialized
                // false and makes write throw.
                this.result = code != 1 ? code != 2 ? code != 3 ? code != 4 ? code != 5 ? code != 6 ? code != 7 ? null : IdentityCheckResult.MESSAGING_BLOCKED : IdentityCheckResult.INVALID_IDENTITY : IdentityCheckResult.CODE_NOT_FOUND : IdentityCheckResult.TOO_MANY_ATTEMPTS : IdentityCheckResult.CODE_IS_EXPIRED : IdentityCheckResult.CODE_DOES_NOT_MATCH : IdentityCheckResult.SUCCEEDED;
                return true;
            case 3:
                this.passwordAuthEnabled = protoReader.readBoolean();
                return true;
            case 4:
                // The list is created on the first conflict, so two field-4 entries yield two
                // conflicts in arrival order.
                if (this.conflicts == null) {
                    this.conflicts = new ArrayList();
                }
                this.conflicts.add((AccountConflict) protoReader.readMessage(expandableViewBase));
                return true;
            default:
                return false;
        }
    }

    @Override // ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls != null && !cls.equals(CheckAccountIdentityResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CheckAccountIdentityResponse.class), " does not extends ", String.valueOf(cls)));
        }
        animatedViewHolder.writeTypeId(1, 177);
        if (cls != null && cls.equals(CheckAccountIdentityResponse.class)) {
            cls = null;
        }
        // result is checked first, so the required-field error is thrown with nothing but the type
        // id written.
        if (cls == null) {
            IdentityCheckResult identityCheckResult = this.result;
            if (identityCheckResult != null) {
                animatedViewHolder.writeEnum(2, identityCheckResult.code);
                boolean z2 = this.passwordAuthEnabled;
                if (z2) {
                    animatedViewHolder.writeBoolean(3, Boolean.valueOf(z2));
                }
                ArrayList arrayList = this.conflicts;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // With z true each conflict is written naming AccountConflict.class;
                        // otherwise null is passed.
                        animatedViewHolder.writeMessage(4, z, z ? AccountConflict.class : null, (AccountConflict) it.next());
                    }
                    return;
                }
                return;
            }
            throw new RequiredFieldException("CheckAccountIdentityResponse", "result");
        }
    }

    @Override // ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("CheckAccountIdentityResponse{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.valueField("result*", 2, LogMasking.maskValue(1, this.result));
        OptionalFieldWriter.flagField(this.passwordAuthEnabled, 1, textFieldWriter, 3, "passwordAuthEnabled");
        textFieldWriter.listField("conflicts", LogMasking.describeList(this.conflicts), 4);
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
