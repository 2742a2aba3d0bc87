package app.model;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;

/** Message id 3082: a text in the user's language (field 2). */
public final class LocalizedText implements Message2 {
    /** The text as it is shown; null when absent. */
    public String text;

    @Override
    public int getId() {
        return 3082;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag == 2) {
            this.text = reader.readString();
            return true;
        }
        return false;
    }

    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        if (this.text != null) {
            out.writeString(2, this.text);
        }
    }
}
