/*
 * Wraps one required image url string: it is written as field 1 after the type id, read back from
 * field 1, and printed masked as url* in the text form.
 */
package app.api;

import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class Image implements Message2 {

    public String url;

    @Override
    public int getId() {
        return 921;
    }

    @Override
    public boolean isInitialized() {
        // A decoded Image that never saw field 1 stays uninitialized, and serializing it throws
        // RequiredFieldException after the type id has been written.
        return url != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws IOException {
        if (fieldNumber != 1) {
            return false;
        }
        // A repeated field 1 simply overwrites the url, so the last value read wins.
        url = protoReader.readString();
        return true;
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        // Only a null exclude or this class itself is accepted; any other class throws with a
        // message naming both classes.
        if (exclude != null && !exclude.equals(Image.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(Image.class), " does not extends ", String.valueOf(exclude)));
        }
        protoWriter.writeInt(1, getId());
        if (exclude == null || exclude.equals(Image.class)) {
            if (url == null) {
                throw new RequiredFieldException("Image", "url");
            }
            protoWriter.writeString(1, url);
        }
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("Image{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        new TextFieldWriter(output, fieldPolicy).appendString(1, "url*", LogMasking.maskString(1, url));
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
