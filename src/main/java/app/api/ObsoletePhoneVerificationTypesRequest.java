/*
 * Holds one required phone number string under field 2, with message id 1003. readField, writeTo
 * and describeTo cover reading, writing and the logging form of this single field. writeTo throws
 * RequiredFieldException when the number is null.
 */
package app.api;

import encoding.AnimatedViewHolder;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObsoletePhoneVerificationTypesRequest implements Message2 {
    public String phoneNumber;
    
    public ObsoletePhoneVerificationTypesRequest() {
    }
    
    @Override
    public final int getId() {
        return 1003;
    }
    
    @Override
    public final boolean hasRequiredFields() {
        // phoneNumber is the only field and it is required.
        return this.phoneNumber != null;
    }
    
    @Override
    public final boolean readField(final ProtoReader protoReader, final ExpandableViewBase expandableViewBase, final int n) throws IOException {
        // Any field number but 2 returns false.
        if (n != 2) {
            return false;
        }
        // A repeated field 2 replaces the earlier number.
        this.phoneNumber = protoReader.readString();
        return true;
    }
    
    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, final boolean b, final Class clazz) throws IOException {
        Class clazz2;
        // A non-null class other than this one is rejected before the id is written.
        if (clazz != null && !clazz.equals(ObsoletePhoneVerificationTypesRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(ObsoletePhoneVerificationTypesRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        animatedViewHolder.writeInt(1, 1003);
        // a matching class is treated like no class, so the fields get written
        clazz2 = clazz;
        if (clazz != null) {
            clazz2 = clazz;
            if (clazz.equals(ObsoletePhoneVerificationTypesRequest.class)) {
                clazz2 = null;
            }
        }
        // clazz2 is always null here. A null number therefore throws after the id has already been
        // written.
        if (clazz2 == null) {
            if (this.phoneNumber == null) {
                throw new RequiredFieldException("ObsoletePhoneVerificationTypesRequest", "phoneNumber");
            }
            animatedViewHolder.writeString(2, this.phoneNumber);
        }
    }
    
    @Override
    public final void describeTo(final TextWriter textWriter, final FieldFilter fieldFilter) {
        textWriter.append("ObsoletePhoneVerificationTypesRequest{");
        // Once the filter's limit is reached, only "ObsoletePhoneVerificationTypesRequest{..}" is
        // written.
        if (fieldFilter.isLimitReached()) {
            textWriter.append("..}");
            return;
        }
        // The asterisk marks the required field. The number passes through LogMasking.maskText
        // with level 1 before it is appended.
        new TextFieldWriter(textWriter, fieldFilter).appendText(2, "phoneNumber*", LogMasking.maskText(1, this.phoneNumber));
        textWriter.append("}");
    }
    
    @Override
    public final String toString() {
        final TextWriter textWriter = new TextWriter();
        this.describeTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
