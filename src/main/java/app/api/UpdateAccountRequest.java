/*
 * Requests an account update with an optional full name and image URL, encoded as message 171 with
 * fields 2 and 3. Neither field is required, so isInitialized is always true and writeTo skips
 * whichever one is null. readField stores the strings by field number, and appendFields masks both
 * for the text form that toString returns.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class UpdateAccountRequest implements Message2 {
    public String fullName;
    public String imageUrl;

    @Override // proto.Message2
    public final int getId() {
        return 171;
    }

    @Override // proto.Message2
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Field 2 sets fullName, field 3 sets imageUrl, and any other number returns false; a repeated
     * number keeps the last string read.
     */
    @Override // proto.Message2
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) throws IOException {
        switch (n) {
            case 2:
                this.fullName = protoReader.readString();
                break;
            case 3:
                this.imageUrl = protoReader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * target ends up null both for a null cls and for this class, the only cases past the first
     * check, so both optional strings are considered on every accepted call. Any other class
     * throws.
     */
    @Override // proto.Message2
    public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(UpdateAccountRequest.class)) {
            Class target = null;
            animatedViewHolder.writeInt(1, 171);
            if (cls != null) {
                if (cls.equals(UpdateAccountRequest.class)) {
                    target = null;
                } else {
                    target = cls;
                }
            }
            if (target == null) {
                String image;
                if (this.fullName != null) {
                    animatedViewHolder.writeString(2, this.fullName);
                }
                if ((image = this.imageUrl) != null) {
                    animatedViewHolder.writeString(3, image);
                    return;
                }
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateAccountRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.Message2
    public final void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("UpdateAccountRequest{");
        if (fieldFilter.isExhausted()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // The masking levels differ, 2 for fullName and 1 for imageUrl, and neither name has *
        // since neither field is required.
        textFieldWriter.appendText(2, "fullName", LogMasking.maskText(2, this.fullName));
        textFieldWriter.appendText(3, "imageUrl", LogMasking.maskText(1, this.imageUrl));
        textWriter.append("}");
    }

    /**
     * Renders through appendFields with FieldFilter.NONE, so the masking there also applies to
     * toString.
     */
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.NONE);
        return textWriter.toString();
    }
}
