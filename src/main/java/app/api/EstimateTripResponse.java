/*
 * Carries a trip estimate as two repeated fields: Route messages in field 2 and per-tariff
 * TripEstimation messages in field 3. Each readField call appends one element to the matching
 * list, creating it on first use, and writeTo writes the id 989 under tag 1 and then every route
 * before every estimation. appendFields prints both lists in the same order through
 * hideMessageList. No field is required, so isInitialized always returns true.
 */
package app.api;

import app.model.Route;
import app.ui.ExpandableViewBase;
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

public final class EstimateTripResponse implements Message2 {
    /**
     * Null until the first field 3 is read; a null list writes nothing.
     */
    public ArrayList allTariffsTripEstimations;
    /**
     * Null until the first field 2 is read; a null list writes nothing.
     */
    public ArrayList estimationRoutes;

    @Override
    public int getId() {
        return 989;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // Field 3 feeds allTariffsTripEstimations and field 2 feeds estimationRoutes; other
        // numbers return false.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            if (this.allTariffsTripEstimations == null) {
                this.allTariffsTripEstimations = new ArrayList();
            }
            this.allTariffsTripEstimations.add((TripEstimation) protoReader.readMessage(expandableViewBase));
        } else {
            if (this.estimationRoutes == null) {
                this.estimationRoutes = new ArrayList();
            }
            this.estimationRoutes.add((Route) protoReader.readMessage(expandableViewBase));
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(EstimateTripResponse.class)) {
            animatedViewHolder.writeTag(1, 989);
            if (!((cls == null || cls.equals(EstimateTripResponse.class)) ? false : true)) {
                // All routes are written before all estimations, whatever the order they were read
                // in, so fields read as 3, 2, 3 are written back as 2, 3, 3; order within each
                // list is kept.
                ArrayList arrayList = this.estimationRoutes;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Route route = (Route) it.next();
                        // When z is set the element class travels with each message; otherwise
                        // null is passed.
                        animatedViewHolder.writeMessage(2, z, z ? Route.class : null, route);
                    }
                }
                ArrayList arrayList2 = this.allTariffsTripEstimations;
                if (arrayList2 != null) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        TripEstimation tripEstimation = (TripEstimation) it2.next();
                        animatedViewHolder.writeMessage(3, z, z ? TripEstimation.class : null, tripEstimation);
                    }
                }
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(EstimateTripResponse.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("EstimateTripResponse{");
        // An empty filter prints only the name followed by "..}".
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.writeListField("estimationRoutes", LogMasking.hideMessageList(this.estimationRoutes), 2);
        textFieldWriter.writeListField("allTariffsTripEstimations", LogMasking.hideMessageList(this.allTariffsTripEstimations), 3);
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
