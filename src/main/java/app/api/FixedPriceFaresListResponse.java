/*
 * Wraps a single repeated field 2 of Message26 entries under the message id 321. readField appends
 * one entry per occurrence. writeTo emits the id and then each entry in list order. describeTo
 * builds the logging text that toString returns.
 */
package app.api;

import encoding.AnimatedViewHolder;
import app.logging2.LogMasking;
import proto.Message2;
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FixedPriceFaresListResponse implements Message2 {
    public ArrayList<Message26> fixedPriceFaresResponses;
    
    public FixedPriceFaresListResponse() {
    }
    
    @Override
    public final int getId() {
        return 321;
    }
    
    @Override
    public final boolean hasRequiredFields() {
        // There are no required fields, so a null or empty list is acceptable on both read and
        // write.
        return true;
    }
    
    @Override
    public final boolean readField(final ProtoReader protoReader, final ExpandableViewBase obj, final int n) {
        // Any number other than 2 returns false, telling the caller the field was not consumed.
        if (n != 2) {
            return false;
        }
        // The list is created lazily. Two field 2 occurrences, for example, yield a two-element
        // list in read order.
        if (this.fixedPriceFaresResponses == null) {
            this.fixedPriceFaresResponses = new ArrayList<Message26>();
        }
        this.fixedPriceFaresResponses.add((Message26) protoReader.readMessage(obj));
        return true;
    }
    
    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, final boolean b, final Class clazz) throws IOException {
        Class clazz2;
        // A non-null class other than this one is rejected before the id is written.
        if (clazz != null && !clazz.equals(FixedPriceFaresListResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(FixedPriceFaresListResponse.class), " does not extends ", String.valueOf(clazz)));
        } else {
            animatedViewHolder.writeInt(1, 321);
            // a matching class is treated like no class, so the fields get written
            clazz2 = clazz;
            if (clazz != null) {
                clazz2 = clazz;
                if (clazz.equals(FixedPriceFaresListResponse.class)) {
                    clazz2 = null;
                }
            }
            // clazz2 is always null at this point. A null list therefore writes only the id, and
            // otherwise each entry becomes its own field 2.
            if (clazz2 == null && this.fixedPriceFaresResponses != null) {
                final Iterator<Message26> iterator = this.fixedPriceFaresResponses.iterator();
                while (iterator.hasNext()) {
                    animatedViewHolder.writeMessage(2, b, b ? Message26.class : null, iterator.next());
                }
            }
        }
    }
    
    @Override
    public final void describeTo(final TextWriter textWriter, final FieldFilter fieldFilter) {
        textWriter.append("FixedPriceFaresListResponse{");
        // Once the filter's limit is reached, only "FixedPriceFaresListResponse{..}" is written.
        if (fieldFilter.isLimitReached()) {
            textWriter.append("..}");
            return;
        }
        // The list goes through hideMessageList before the field writer appends it under number 2.
        new TextFieldWriter(textWriter, fieldFilter).appendMessageList("fixedPriceFaresResponses", LogMasking.hideMessageList((List) this.fixedPriceFaresResponses), 2);
        textWriter.append("}");
    }
    
    @Override
    public final String toString() {
        final TextWriter textWriter = new TextWriter();
        this.describeTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
