/*
 * Pairs a profile id (field 2) with a list of RecentPlace messages (repeated field 3). readField
 * sets the id or appends one place per field 3, creating the list on first use; writeTo writes the
 * id 313 under tag 1, then the profile id if set and each place in list order. Nothing is
 * required, so isInitialized always returns true, and appendFields prints a masked form that
 * toString uses.
 */
package app.api;

import app.ui.ExpandableViewBase;
import app.model.EntityId;
import app.logging2.LogMasking;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import text.TextWriter;
import fields.TextFieldWriter;

public final class PassengerRecentPlaces implements Message2 {
    public EntityId profileId;
    /**
     * Null until the first place is read; a null list writes no field 3.
     */
    public ArrayList places;

    @Override
    public int getId() {
        return 313;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            if (this.places == null) {
                this.places = new ArrayList();
            }
            this.places.add((RecentPlace) protoReader.readMessage(expandableViewBase));
        } else {
            // A second field 2 replaces the earlier id, whereas each field 3 adds another place.
            this.profileId = (EntityId) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(PassengerRecentPlaces.class)) {
            animatedViewHolder.writeTag(1, 313);
            // Inside this branch the condition always holds, so the fields are written whenever
            // the tag is.
            if (!((cls == null || cls.equals(PassengerRecentPlaces.class)) ? false : true)) {
                EntityId entityId = this.profileId;
                if (entityId != null) {
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, entityId);
                }
                ArrayList arrayList = this.places;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        RecentPlace recentPlace = (RecentPlace) it.next();
                        animatedViewHolder.writeMessage(3, z, z ? RecentPlace.class : null, recentPlace);
                    }
                }
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(PassengerRecentPlaces.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("PassengerRecentPlaces{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.writeField(2, "profileId", LogMasking.maskRecord(this.profileId, 1));
        textFieldWriter.writeListField("places", LogMasking.hideMessageList(this.places), 3);
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
