/*
 * Carries an offer EntityId under field 2 and an Estimation under field 3, converting between wire
 * form and objects. readField fills one field per call from a ProtoReader. writeTo emits the
 * message id 404 and then both fields. describeTo builds the text form that toString returns. Both
 * fields are required: hasRequiredFields reports false, and writeTo throws RequiredFieldException,
 * while either is null.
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
public final class AcceptOfferDriverRequest implements Message2 {
    public EntityId offerId;
    public Estimation estimation;
    
    public AcceptOfferDriverRequest() {
    }
    
    @Override
    public final int getId() {
        // writeTo writes this same 404 as field 1, so the two values must stay equal.
        return 404;
    }
    
    @Override
    public final boolean hasRequiredFields() {
        if (this.offerId == null) {
            return false;
        }
        return this.estimation != null;
    }
    
    @Override
    public final boolean readField(final ProtoReader protoReader, final ExpandableViewBase obj, final int n) {
        // Returns true only for field numbers 2 and 3, telling the caller the field was consumed.
        // Any other number returns false. A second occurrence of field 2 or 3 replaces the earlier
        // value.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                this.offerId = (EntityId) protoReader.readMessage(obj);
                return true;
            }
            case 3: {
                this.estimation = (Estimation) protoReader.readMessage(obj);
                return true;
            }
        }
    }
    
    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, final boolean b, final Class clazz) throws IOException {
        Class clazz2;
        // A non-null class other than this one is rejected before anything is written.
        if (clazz != null && !clazz.equals(AcceptOfferDriverRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AcceptOfferDriverRequest.class), " does not extends ", String.valueOf(clazz)));
        } else {
            animatedViewHolder.writeInt(1, 404);
            // a matching class is treated like no class, so the fields get written
            clazz2 = clazz;
            if (clazz != null) {
                clazz2 = clazz;
                if (clazz.equals(AcceptOfferDriverRequest.class)) {
                    clazz2 = null;
                }
            }
            // Past the class check, clazz is either null or this class, so clazz2 is always null
            // here and the fields are always written.
            if (clazz2 == null) {
                if (this.offerId == null) {
                    throw new RequiredFieldException("AcceptOfferDriverRequest", "offerId");
                }
                animatedViewHolder.writeMessage(2, b, b ? EntityId.class : null, this.offerId);
                // offerId has already been written when this check runs, so a null estimation
                // throws after the id and field 2 are in the output.
                if (this.estimation == null) {
                    throw new RequiredFieldException("AcceptOfferDriverRequest", "estimation");
                }
                animatedViewHolder.writeMessage(3, b, b ? Estimation.class : null, this.estimation);
            }
        }
    }
    
    @Override
    public final void describeTo(final TextWriter textWriter, final FieldFilter fieldFilter) {
        textWriter.append("AcceptOfferDriverRequest{");
        // Once the filter's limit is reached, the output is just "AcceptOfferDriverRequest{..}"
        // with no fields.
        if (fieldFilter.isLimitReached()) {
            textWriter.append("..}");
            return;
        }
        final TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The asterisk in a label marks a field that hasRequiredFields also treats as required.
        // Both values pass through LogMasking before they are appended.
        textFieldWriter.appendRecord(2, "offerId*", LogMasking.maskRecord(this.offerId, 1));
        textFieldWriter.appendRecord(3, "estimation*", LogMasking.hideMessage(this.estimation));
        textWriter.append("}");
    }
    
    @Override
    public final String toString() {
        final TextWriter textWriter = new TextWriter();
        this.describeTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
