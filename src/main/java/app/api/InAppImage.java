/*
 * Describes an in-app image as message 2002 with three required fields. These are an image type
 * enum under tag 1, the image string under tag 2, and an InAppImageContainer under tag 3.
 * readField fills one field per tag. write emits the id under tag 1, then checks each required
 * field just before writing it. describe renders a masked text form with starred required names,
 * which toString reuses.
 */
package app.api;

import java.io.IOException;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import text.TextWriter;
import fields.TextFieldWriter;

public final class InAppImage implements Message2 {
    public InAppImageType inAppImageType;
    public InAppImageContainer imageContainer;
    public String image;

    @Override
    public int getId() {
        return 2002;
    }

    @Override
    public boolean hasRequiredFields() {
        return (this.inAppImageType != null) && (this.image != null) && (this.imageContainer != null);
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        switch (tag) {
            case 1:
                // Type values are mapped by hand: 0 gives PROMO_FLOATING_BUTTON, 1 gives
                // PROMO_DRIVING_HOME, and any other, such as 2, stores null, which makes
                // hasRequiredFields false and write throw.
                int typeValue = r.readInt();
                switch (typeValue) {
                    case 0:
                        this.inAppImageType = InAppImageType.PROMO_FLOATING_BUTTON;
                        break;
                    case 1:
                        this.inAppImageType = InAppImageType.PROMO_DRIVING_HOME;
                        break;
                    default:
                        this.inAppImageType = null;
                        break;
                }
                return true;
            case 2:
                this.image = r.readString();
                return true;
            case 3:
                this.imageContainer = (InAppImageContainer) r.readMessage(env);
                return true;
        }
        return false;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        // Only a null limit or one naming this class proceeds; the latter is cleared so every
        // field is written.
        if (limit != null && !limit.equals(InAppImage.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(InAppImage.class), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 2002);
        if (limit != null && limit.equals(InAppImage.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        // Fields are checked in tag order, so a missing image throws after the type has already
        // gone to w, and a missing container throws after both.
        if (this.inAppImageType == null) {
            throw new RequiredFieldException("InAppImage", "inAppImageType");
        }
        w.writeEnum(1, this.inAppImageType.value);
        if (this.image == null) {
            throw new RequiredFieldException("InAppImage", "image");
        }
        w.writeString(2, this.image);
        if (this.imageContainer == null) {
            throw new RequiredFieldException("InAppImage", "imageContainer");
        }
        w.writeMessage(3, ng, ng ? InAppImageContainer.class : null, this.imageContainer);
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("InAppImage{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        TextFieldWriter tw = new TextFieldWriter(w, filter);
        tw.appendValue("inAppImageType*", 1, LogMasking.maskValue(1, this.inAppImageType));
        tw.appendText(2, "image*", LogMasking.maskText(1, this.image));
        // The container is passed through hideMessage, while the type and image go through
        // maskValue and maskText with argument 1.
        tw.appendMessage(3, "imageContainer*", LogMasking.hideMessage(this.imageContainer));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
