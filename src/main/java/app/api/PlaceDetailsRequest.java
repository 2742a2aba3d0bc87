/*
 * Request for details of one place, keyed by a required placeId on tag 2, with an optional locale
 * (tag 3) and sessionToken (tag 4). isInitialized() and write() both demand placeId. write() emits
 * type id 672, then placeId, then whichever optional strings are set. writeText() marks the
 * required field with a trailing * and logs all three through LogMasking.maskText.
 */
package app.api;

import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;
import java.io.IOException;

public final class PlaceDetailsRequest implements Message2 {
    /**
     * Declared in a different order from the tags; the wire order is placeId, locale,
     * sessionToken.
     */
    public String locale;
    public String placeId;
    public String sessionToken;

    @Override
    public final int getId() {
        return 672;
    }

    @Override
    public final boolean isInitialized() {
        return this.placeId != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        // Each known tag maps to one string, and reading the same tag twice keeps only the last
        // value.
        if (tag == 2) {
            this.placeId = reader.readString();
        } else if (tag == 3) {
            this.locale = reader.readString();
        } else if (tag != 4) {
            return false;
        } else {
            this.sessionToken = reader.readString();
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(PlaceDetailsRequest.class)) {
            writer.writeInt(1, 672);
            Class cls = (clazz == null || !clazz.equals(PlaceDetailsRequest.class)) ? clazz : null;
            if (cls == null) {
                // Checked after the type id but before any field is written. With placeId null,
                // the writer has received only id 672 when the exception is thrown.
                if (this.placeId == null) {
                    throw new RequiredFieldException("PlaceDetailsRequest", "placeId");
                }
                writer.writeString(2, this.placeId);
                if (this.locale != null) {
                    writer.writeString(3, this.locale);
                }
                if (this.sessionToken != null) {
                    writer.writeString(4, this.sessionToken);
                    return;
                }
                return;
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(PlaceDetailsRequest.class);
        sb.append(" does not extends ");
        sb.append(clazz);
        throw new RuntimeException(sb.toString());
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("PlaceDetailsRequest{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
        textFieldWriter.appendText(2, "placeId*", LogMasking.maskText(1, this.placeId));
        textFieldWriter.appendText(3, "locale", LogMasking.maskText(1, this.locale));
        // sessionToken is masked with 2, where placeId and locale use 1.
        textFieldWriter.appendText(4, "sessionToken", LogMasking.maskText(2, this.sessionToken));
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
