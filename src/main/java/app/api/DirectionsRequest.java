/*
 * Describes a directions query: ordered waypoints, a departure time, a traffic model, an optional
 * travel mode, place entries, road features to avoid and a mode value. readField is called once
 * per decoded field; the repeated fields 2, 6 and 7 grow their lists lazily, and enum fields are
 * decoded from int codes. serialize rejects any exclude class other than this one and writes the
 * type id, then fields 2 through 8 in number order. It throws if departureTime or trafficModel is
 * null, the same two fields that isInitialized checks.
 */
package app.api;

import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.logging2.LogMasking;
import app.model.AccountKey;
import model.AvoidType;
import model.TravelMode;
import model.WayPlace;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public final class DirectionsRequest implements Message2 {

    public ArrayList avoid;
    public List wayPlaces;
    public Long departureTime;
    public EstimateMode trafficModel;
    public TravelMode travelMode;
    public ArrayList waypoints;
    public Long mode;

    @Override
    public int getId() {
        return 675;
    }

    @Override
    public boolean isInitialized() {
        return departureTime != null && trafficModel != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws ProtoReadException {
        // Unknown enum codes are stored as null
        Enum avoidType = null;
        switch (fieldNumber) {
            case 2:
                // Each field-2 occurrence appends one AccountKey message, so waypoint order
                // follows wire order, and a null list means no waypoints were read.
                if (waypoints == null) {
                    waypoints = new ArrayList();
                }
                waypoints.add((AccountKey) protoReader.readMessage(context));
                return true;
            case 3:
                // The boxed Long stays null until field 3 is seen, which is what the required
                // check relies on.
                departureTime = protoReader.readLong();
                return true;
            case 4:
                // Codes 0, 1 and 2 map to BEST_GUESS, PESSIMISTIC and OPTIMISTIC; any other code,
                // say 5, replaces any earlier trafficModel with null, so isInitialized then
                // returns false and serialize throws.
                int fieldValue = protoReader.readInt();
                if (fieldValue == 0) {
                    avoidType = EstimateMode.BEST_GUESS;
                } else if (fieldValue == 1) {
                    avoidType = EstimateMode.PESSIMISTIC;
                } else if (fieldValue == 2) {
                    avoidType = EstimateMode.OPTIMISTIC;
                }
                trafficModel = (EstimateMode) avoidType;
                return true;
            case 5:
                travelMode = TravelMode.fromCode(protoReader.readInt());
                return true;
            case 6:
                if (wayPlaces == null) {
                    wayPlaces = new ArrayList();
                }
                wayPlaces.add((WayPlace) protoReader.readMessage(context));
                return true;
            case 7:
                if (avoid == null) {
                    avoid = new ArrayList();
                }
                ArrayList arrayList = avoid;
                // Codes 1, 2 and 3 map to TOLLS, HIGHWAYS and FERRIES; any other code, such as 0,
                // still appends an entry, and that entry is null. For example, reading codes 1, 0,
                // 3 gives [TOLLS, null, FERRIES].
                int fieldValue2 = protoReader.readInt();
                if (fieldValue2 == 1) {
                    avoidType = AvoidType.TOLLS;
                } else if (fieldValue2 == 2) {
                    avoidType = AvoidType.HIGHWAYS;
                } else if (fieldValue2 == 3) {
                    avoidType = AvoidType.FERRIES;
                }
                arrayList.add((AvoidType) avoidType);
                return true;
            case 8:
                this.mode = protoReader.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        if (exclude != null && !exclude.equals(DirectionsRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(DirectionsRequest.class), " does not extends ", String.valueOf(exclude)));
        }
        protoWriter.writeInt(1, getId());
        if (exclude == null || exclude.equals(DirectionsRequest.class)) {
            if (waypoints != null) {
                Iterator it = waypoints.iterator();
                while (it.hasNext()) {
                    protoWriter.writeMessage(2, isRoot, isRoot ? AccountKey.class : null, (AccountKey) it.next());
                }
            }
            // departureTime is required; if waypoints are present, their field-2 messages have
            // already been written when this throws.
            if (departureTime == null) {
                throw new RequiredFieldException("DirectionsRequest", "departureTime");
            }
            protoWriter.writeLong(3, departureTime.longValue());
            if (trafficModel == null) {
                throw new RequiredFieldException("DirectionsRequest", "trafficModel");
            }
            protoWriter.writeEnum(4, trafficModel.code);
            if (travelMode != null) {
                protoWriter.writeEnum(5, travelMode.code);
            }
            if (wayPlaces != null) {
                Iterator it2 = wayPlaces.iterator();
                while (it2.hasNext()) {
                    protoWriter.writeMessage(6, isRoot, isRoot ? WayPlace.class : null, (WayPlace) it2.next());
                }
            }
            if (avoid != null) {
                Iterator it3 = avoid.iterator();
                while (it3.hasNext()) {
                    AvoidType avoidType = (AvoidType) it3.next();
                    // Null entries left by unknown codes are dropped, so the list [TOLLS, null,
                    // FERRIES] is written back as just two field-7 values.
                    if (avoidType != null) {
                        protoWriter.writeEnum(7, avoidType.code);
                    }
                }
            }
        }
        if (this.mode != null) {
            protoWriter.writeInt64(8, this.mode);
        }
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("DirectionsRequest{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        TextFieldWriter builder = new TextFieldWriter(output, fieldPolicy);
        // Masked lists and values print in field-number order, and the * suffix marks the two
        // required fields.
        builder.appendList("waypoints", LogMasking.maskList(waypoints), 2);
        builder.appendValue("departureTime*", 3, LogMasking.maskValue(1, departureTime));
        builder.appendValue("trafficModel*", 4, LogMasking.maskValue(1, trafficModel));
        builder.appendValue("travelMode", 5, LogMasking.maskValue(1, travelMode));
        builder.appendList("wayPlaces", LogMasking.maskList(wayPlaces), 6);
        // The avoid list is passed as decoded, including any null entries from unknown codes.
        builder.appendEnumList("avoid", LogMasking.maskEnumList(avoid), 7);
        builder.field(8, "mode", LogMasking.maskValue(1, this.mode));
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
