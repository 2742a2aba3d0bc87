/*
 * Location update for a party under type id 31: partyId is required, location is optional and
 * referenceIds is repeated. write sends partyId, then location if present, then each list element
 * as its own field 4 entry. readField reverses this, appending to referenceIds for each field 4
 * occurrence. appendTo masks the id fields and prints the list through appendMessageList.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

public final class PartyLocationNotification implements Message2 {
    public EntityId partyId;
    public GeoLocation location;
    public ArrayList referenceIds;

    @Override
    public final boolean isComplete() {
        // Only partyId is checked; location and referenceIds may be null.
        return this.partyId != null;
    }

    @Override
    public final int getId() {
        return 31;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean tagged, Class baseClass) throws IOException {
        if (baseClass == null || baseClass.equals(PartyLocationNotification.class)) {
            writer.writeInt(1, 31);
            int i;
            ArrayList arr;
            // Naming this class counts as naming none; any other base class falls through to the
            // RuntimeException.
            if (baseClass != null && baseClass.equals(PartyLocationNotification.class)) {
                baseClass = null;
            }
            if (baseClass == null) {
                if (this.partyId == null) {
                    throw new RequiredFieldException("PartyLocationNotification", "partyId");
                }
                writer.writeMessage(2, tagged, tagged ? EntityId.class : null, this.partyId);
                if (this.location != null) {
                    writer.writeMessage(3, tagged, tagged ? GeoLocation.class : null, this.location);
                }
                if (this.referenceIds != null) {
                    i = 0;
                    // List elements keep their order on the wire: elements a and b give two field
                    // 4 entries, a then b.
                    for (arr = this.referenceIds; i < arr.size(); i++) {
                        writer.writeMessage(4, tagged, tagged ? EntityId.class : null, (EntityId) arr.get(i));
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new RuntimeException(PartyLocationNotification.class + " does not extends " + baseClass);
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase messageCache, int fieldNumber) {
        switch (fieldNumber) {
            case 2:
                this.partyId = (EntityId) reader.readMessage(messageCache);
                break;
            case 3:
                this.location = (GeoLocation) reader.readMessage(messageCache);
                break;
            case 4:
                // Created on the first field 4, so a message with no such field leaves
                // referenceIds null rather than empty.
                if (this.referenceIds == null) {
                    this.referenceIds = new ArrayList();
                }
                // The cast to EntityId throws ClassCastException if the reader returns another
                // message type.
                this.referenceIds.add((EntityId) reader.readMessage(messageCache));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PartyLocationNotification{");
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter form = new TextFieldWriter(out, filter);
        form.appendMessage(2, "partyId*", LogMasking.formatId(this.partyId, 1));
        form.appendMessage(3, "location", LogMasking.formatMessage(this.location));
        // Unlike the single-field calls, the list call takes the label first and the field number
        // last.
        form.appendMessageList("referenceIds", LogMasking.formatMessageList(this.referenceIds), 4);
        out.append("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
