/*
 * Requests fixed-price fares as message 318. It carries a list of AccountKey geopoints under
 * repeated tag 2, optional company and tariff ids, and two enums for vehicle class and tariff
 * type. No field is required, so hasRequiredFields is always true and write never throws for a
 * missing field. readField is called once per incoming tag, and write emits the id under tag 1
 * followed by each non-null field in tag order. describe renders a masked text form that toString
 * uses.
 */
package app.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.AccountKey;
import app.model.EntityId;
import text.TextWriter;
import fields.TextFieldWriter;

public final class FixedPriceFaresListRequest implements Message2 {
    public ArrayList geopoints;
    public LocationUpdateMode tariffType;
    public EntityId companyId;
    public EntityId tariffId;
    public VehicleClass vehicleType;

    @Override
    public int getId() {
        return 318;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws ProtoReadException {
        switch (tag) {
            case 2:
                // The list is created on the first tag 2, so null means no geopoint arrived; each
                // tag 2 appends one element, so three tag 2 entries give a list of three.
                if (this.geopoints == null) {
                    this.geopoints = new ArrayList();
                }
                this.geopoints.add((AccountKey) r.readMessage(env));
                return true;
            case 3:
                this.companyId = (EntityId) r.readMessage(env);
                return true;
            case 4:
                this.tariffId = (EntityId) r.readMessage(env);
                return true;
            case 5:
                // Tags 5 and 6 are read as ints and turned into enums by each type's fromValue.
                this.vehicleType = VehicleClass.fromValue(r.readInt());
                return true;
            case 6:
                this.tariffType = LocationUpdateMode.fromValue(r.readInt());
                return true;
        }
        // Any tag outside 2 to 6, including 1, returns false without touching the fields.
        return false;
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        if (limit != null && !limit.equals(FixedPriceFaresListRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(FixedPriceFaresListRequest.class), " does not extends ", String.valueOf(limit)));
        }
        w.writeInt(1, 318);
        if (limit != null && limit.equals(FixedPriceFaresListRequest.class)) {
            limit = null;
        }
        if (limit != null) {
            return;
        }
        // Each element is written as its own tag 2 entry, matching how readField appends one
        // element per tag; a null or empty list writes nothing.
        ArrayList list = this.geopoints;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AccountKey geopoint = (AccountKey) it.next();
                w.writeMessage(2, ng, ng ? AccountKey.class : null, geopoint);
            }
        }
        if (this.companyId != null) {
            w.writeMessage(3, ng, ng ? EntityId.class : null, this.companyId);
        }
        if (this.tariffId != null) {
            w.writeMessage(4, ng, ng ? EntityId.class : null, this.tariffId);
        }
        if (this.vehicleType != null) {
            w.writeEnum(5, this.vehicleType.value);
        }
        if (this.tariffType != null) {
            w.writeEnum(6, this.tariffType.value);
        }
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("FixedPriceFaresListRequest{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        TextFieldWriter tw = new TextFieldWriter(w, filter);
        // The geopoints go through hideMessageList as a whole rather than being masked one by one.
        tw.appendList("geopoints", LogMasking.hideMessageList(this.geopoints), 2);
        tw.appendMessage(3, "companyId", LogMasking.maskRecord(this.companyId, 1));
        tw.appendMessage(4, "tariffId", LogMasking.maskRecord(this.tariffId, 1));
        tw.appendValue("vehicleType", 5, LogMasking.maskValue(1, this.vehicleType));
        tw.appendValue("tariffType", 6, LogMasking.maskValue(1, this.tariffType));
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
