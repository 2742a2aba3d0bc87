/*
 * User rating record with a required author id, score and creation time plus an optional comment,
 * using field numbers 2 to 5 and type id 257. readField fills one field per call, and isComplete
 * checks the three required values. writeTo emits the id and then the fields in number order,
 * stopping with RequiredFieldException at the first required one that is null.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import text.TextWriter;

public final class Rating implements Message {
    public EntityId authorProfileId;
    /**
     * Optional; may stay null in a complete rating.
     */
    public String comment;
    /**
     * Required, like rating; both are boxed so null marks them unset rather than 0.
     */
    public Long createdAt;
    public Integer rating;

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("Rating{");
        // A collapsed filter prints only 'Rating{..}'.
        if (!fieldFilter.isCollapsed()) {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
            // Labels with '*' mark the three required fields; the optional comment is passed
            // through maskText.
            textFieldWriter.appendMessage(2, "authorProfileId*", LogMasking.maskRecord(this.authorProfileId, 1));
            textFieldWriter.appendValue("rating*", 3, LogMasking.maskValue(1, this.rating));
            textFieldWriter.appendValue("createdAt*", 4, LogMasking.maskValue(1, this.createdAt));
            textFieldWriter.appendText(5, "comment", LogMasking.maskText(1, this.comment));
            textWriter.append("}");
        } else {
            textWriter.append("..}");
        }
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) throws IOException {
        // Field numbers 2 to 5 are recognised; anything else, including 1, returns false.
        if (fieldNumber == 2) {
            this.authorProfileId = (EntityId) protoReader.readMessage(expandableViewBase);
        } else if (fieldNumber == 3) {
            // The int that is read is autoboxed into the Integer field.
            this.rating = protoReader.readInt();
        } else if (fieldNumber == 4) {
            this.createdAt = protoReader.readLong();
        } else if (fieldNumber != 5) {
            return false;
        } else {
            this.comment = protoReader.readString();
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(Rating.class)) {
            Class<?> typeClass = null;
            animatedViewHolder.writeInt(1, getId());
            Class<?> fieldsClass = (cls != null && cls.equals(Rating.class)) ? null : cls;
            if (fieldsClass == null) {
                EntityId entityId = this.authorProfileId;
                // The author check throws before the type class is chosen, so nothing after the id
                // is written when it is missing.
                if (entityId == null) {
                    throw new RequiredFieldException("Rating", "authorProfileId");
                } else if (withType) {
                    typeClass = EntityId.class;
                }
                animatedViewHolder.writeMessage(2, withType, typeClass, entityId);
                Integer num = this.rating;
                // Each later required field is checked only after the earlier one is written, so a
                // missing createdAt, for example, throws with fields 2 and 3 already out.
                if (num != null) {
                    animatedViewHolder.writeInt(3, num);
                    Long createdAtValue = this.createdAt;
                    if (createdAtValue != null) {
                        animatedViewHolder.writeLong(4, createdAtValue);
                        String str = this.comment;
                        // A null comment is just omitted; the write still ends normally.
                        if (str != null) {
                            animatedViewHolder.writeString(5, str);
                            return;
                        }
                        return;
                    }
                    throw new RequiredFieldException("Rating", "createdAt");
                }
                throw new RequiredFieldException("Rating", "rating");
            }
            return;
        }
        // Other target classes are refused before any output.
        throw new RuntimeException(StringUtil.concat(String.valueOf(Rating.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public int getId() {
        return 257;
    }

    @Override
    public boolean isComplete() {
        // The comment is left out of the check, so a rating without one is still complete.
        return this.authorProfileId != null && this.rating != null && this.createdAt != null;
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
