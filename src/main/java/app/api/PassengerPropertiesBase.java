package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/**
 * Shared base of the passenger properties: whether cards may be used, and the phone to call in
 * an emergency (tags 2 and 3). The subclass prints these inside its own braces.
 */
public abstract class PassengerPropertiesBase implements Message2 {
    public boolean cardsEnabled;
    public String sosPhone;

    protected PassengerPropertiesBase() {
    }

    protected PassengerPropertiesBase(PassengerPropertiesBase source) {
        this.cardsEnabled = source.cardsEnabled;
        this.sosPhone = source.sosPhone;
    }

    /** The base part of a copy: the copy constructor reads the fields from it. */
    public PassengerPropertiesBase copy() {
        return this;
    }

    @Override
    public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.cardsEnabled = reader.readBool();
                return true;
            case 3:
                this.sosPhone = reader.readString();
                return true;
            default:
                return false;
        }
    }

    /** Writes the fields when cls is null, as the subclass passes it for its own class. */
    @Override
    public void writeFields(AnimatedViewHolder out, boolean withTypes, Class<?> cls) throws IOException {
        if (cls != null) {
            return;
        }
        if (this.cardsEnabled) {
            out.writeBool(2, this.cardsEnabled);
        }
        if (this.sosPhone != null) {
            out.writeString(3, this.sosPhone);
        }
    }

    @Override
    public void appendFields(TextWriter out, FieldFilter filter) {
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "cardsEnabled", LogMasking.maskValue(1, this.cardsEnabled));
        w.field(3, "sosPhone", LogMasking.maskText(1, this.sosPhone));
    }
}
