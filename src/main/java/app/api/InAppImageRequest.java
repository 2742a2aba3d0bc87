/*
 * Carries a repeated list of InAppImageType values under field 2, with message id 2003. readField
 * maps each incoming int to a constant by an inline switch. writeTo emits the id and the code of
 * each non-null entry. describeTo renders the list for logging, and toString reuses it.
 */
package app.api;

import encoding.AnimatedViewHolder;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class InAppImageRequest implements Message2 {
    public ArrayList<InAppImageType> types;
    
    public InAppImageRequest() {
    }
    
    @Override
    public final int getId() {
        return 2003;
    }
    
    @Override
    public final boolean hasRequiredFields() {
        // The list may be null or empty, so the message always reports its required fields as
        // present.
        return true;
    }
    
    @Override
    public final boolean readField(final ProtoReader protoReader, final ExpandableViewBase obj, final int n) throws ProtoReadException {
        // Only field 2 is consumed; other numbers return false.
        if (n != 2) {
            return false;
        }
        if (this.types == null) {
            this.types = new ArrayList<InAppImageType>();
        }
        final ArrayList<InAppImageType> types = this.types;
        // The code maps 0 to PROMO_FLOATING_BUTTON, 1 to PROMO_DRIVING_HOME, and anything else to
        // null. For example, inputs 1, 5, 0 give the list [PROMO_DRIVING_HOME, null,
        // PROMO_FLOATING_BUTTON].
        final int j = protoReader.readInt();
        // unknown codes are stored as null
        InAppImageType e;
        if (j != 0) {
            if (j != 1) {
                e = null;
            }
            else {
                e = InAppImageType.PROMO_DRIVING_HOME;
            }
        }
        else {
            e = InAppImageType.PROMO_FLOATING_BUTTON;
        }
        // The null is still added, so the list size equals the number of field 2 occurrences read.
        types.add(e);
        return true;
    }
    
    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, final boolean b, final Class clazz) throws IOException {
        Class clazz2;
        // A non-null class other than this one is rejected before any output.
        if (clazz != null && !clazz.equals(InAppImageRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(InAppImageRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        animatedViewHolder.writeInt(1, 2003);
        // a matching class is treated like no class, so the fields get written
        clazz2 = clazz;
        if (clazz != null) {
            clazz2 = clazz;
            if (clazz.equals(InAppImageRequest.class)) {
                clazz2 = null;
            }
        }
        if (clazz2 == null && this.types != null) {
            final Iterator<InAppImageType> iterator = this.types.iterator();
            while (iterator.hasNext()) {
                final InAppImageType imageType = iterator.next();
                // Null entries are skipped, so in the example above only two values are written.
                if (imageType != null) {
                    animatedViewHolder.writeEnum(2, imageType.code);
                }
            }
        }
    }
    
    @Override
    public final void describeTo(final TextWriter textWriter, final FieldFilter fieldFilter) {
        textWriter.append("InAppImageRequest{");
        // Once the filter's limit is reached, only "InAppImageRequest{..}" is written.
        if (fieldFilter.isLimitReached()) {
            textWriter.append("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).appendEnumList("types", LogMasking.hideStringList((List) this.types), 2);
        textWriter.append("}");
    }
    
    @Override
    public final String toString() {
        final TextWriter textWriter = new TextWriter();
        this.describeTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
