/*
 * Extends the payment account message with Pix details: a document number, its document type, full
 * name, email and phone. Field numbers 21 to 25 are handled here and every other number goes to
 * ApiPaymentAccount, both on read and when writing fields. On output the parent's fields therefore
 * always come before these. write emits type id 1180 and then writeFields, unless asked to write
 * as some other class, in which case the parent handles the whole message. writeText likewise
 * prints the parent's text before the Pix fields.
 */
package app.api;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class ApiPixAccount extends ApiPaymentAccount {
    public String email;
    public String phoneNumber;
    public String dni;
    public PixDocumentType dniType;
    public String fullName;

    @Override // app.api.ApiPaymentAccount
    public final void writeFields(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Resetting this class to null lets the parent write its own fields and lets the check
        // below add the Pix fields. A cls naming another class reaches the parent unchanged, and
        // the Pix fields are skipped.
        if (cls != null && cls.equals(ApiPixAccount.class)) {
            cls = null;
        }
        super.writeFields(animatedViewHolder, z, cls);
        // Each Pix field is optional and is written only when non-null, in order 21 to 25. dniType
        // is written as its numeric code.
        if (cls == null) {
            String str = this.dni;
            if (str != null) {
                animatedViewHolder.writeString(21, str);
            }
            PixDocumentType baseFunction = this.dniType;
            if (baseFunction != null) {
                animatedViewHolder.writeEnum(22, baseFunction.code);
            }
            String str2 = this.fullName;
            if (str2 != null) {
                animatedViewHolder.writeString(23, str2);
            }
            String str3 = this.email;
            if (str3 != null) {
                animatedViewHolder.writeString(24, str3);
            }
            String str4 = this.phoneNumber;
            if (str4 != null) {
                animatedViewHolder.writeString(25, str4);
            }
        }
    }

    @Override // ho.Message2
    public final int getId() {
        return 1180;
    }

    @Override // app.api.ApiPaymentAccount, ho.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws IOException {
        PixDocumentType baseFunction = null;
        // Field numbers outside 21 to 25 fall through to the parent's readField, which decides the
        // return value.
        if (i != 21) {
            if (i != 22) {
                if (i != 23) {
                    if (i != 24) {
                        if (i != 25) {
                            return super.readField(protoReader, expandableViewBase, i);
                        }
                        this.phoneNumber = protoReader.readString();
                        return true;
                    }
                    this.email = protoReader.readString();
                    return true;
                }
                this.fullName = protoReader.readString();
                return true;
            }
            // Code 1 maps to CPF and code 2 to CNPJ. Any other code stores null and clears a type
            // read earlier, so reading 2 and then 7 leaves dniType null.
            int code = protoReader.readInt();
            if (code == 1) {
                baseFunction = PixDocumentType.CPF;
            } else if (code == 2) {
                baseFunction = PixDocumentType.CNPJ;
            }
            this.dniType = baseFunction;
            return true;
        }
        String value = protoReader.readString();
        this.dni = value;
        return true;
    }

    @Override // app.api.ApiPaymentAccount, ho.Message2
    public final void write(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Writing as another class is handed to the parent whole, with no Pix type id and no Pix
        // fields.
        if (cls != null && !cls.equals(ApiPixAccount.class)) {
            super.write(animatedViewHolder, z, cls);
        } else {
            animatedViewHolder.writeTypeId(1, 1180);
            writeFields(animatedViewHolder, z, cls);
        }
    }

    @Override // app.api.ApiPaymentAccount, ho.Message2
    public final void writeText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiPixAccount{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        super.writeText(textWriter, fieldFilter);
        // The field writer comes from OptionalFieldWriter.startFields with a ", " separator, so
        // the Pix fields follow the text the parent has just appended.
        TextFieldWriter textFieldWriter = OptionalFieldWriter.startFields(textWriter, ", ", textWriter, fieldFilter);
        String str = this.dni;
        // dni and dniType pass 1 to the masking helpers, while fullName, email and phoneNumber
        // pass 2.
        textFieldWriter.stringField(21, "dni", LogMasking.maskString(1, str));
        textFieldWriter.valueField("dniType", 22, LogMasking.maskValue(1, this.dniType));
        textFieldWriter.stringField(23, "fullName", LogMasking.maskString(2, this.fullName));
        textFieldWriter.stringField(24, "email", LogMasking.maskString(2, this.email));
        textFieldWriter.stringField(25, "phoneNumber", LogMasking.maskString(2, this.phoneNumber));
        textWriter.append("}");
    }

    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
