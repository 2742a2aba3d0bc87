/*
 * Models one estimate leg under type id 320: a required fixed-cost flag (tag 2), a required cost
 * amount (tag 3) and an optional fixed-price fare description (tag 4). mergeFrom sets whichever
 * field the tag names, and writeTo emits the type id and then the fields in tag order.
 * appendFields renders the fields through LogMasking for logs. isInitialized and writeTo require
 * the same two fields.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import encoding.AnimatedViewHolder;

public final class EstimationLeg implements Message2 {
    public Boolean fixedCost;
    public Amount cost;
    public FixedPriceFareDescription fixedPriceFare;

    public EstimationLeg() {
    }

    @Override
    public final int getId() {
        return 320;
    }

    @Override
    public final boolean isInitialized() {
        // Both required fields must be present; fixedPriceFare is optional and does not affect the
        // result.
        return this.fixedCost != null && this.cost != null;
    }

    @Override
    public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase context, int tag) throws ProtoReadException {
        // Tag 2 reads a boolean and tags 3 and 4 read nested messages; every other tag returns
        // false. A repeated tag overwrites the earlier value.
        if (tag != 2) {
            if (tag == 3) {
                this.cost = (Amount) reader.readMessage(context);
            } else if (tag != 4) {
                return false;
            } else {
                this.fixedPriceFare = (FixedPriceFareDescription) reader.readMessage(context);
            }
        } else {
            this.fixedCost = reader.readBoolean();
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder writer, boolean typed, Class cls) throws IOException {
        if (cls != null && !cls.equals(EstimationLeg.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(EstimationLeg.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeTypeId(1, 320);
        Class noType = null;
        // Always true once the guard has passed, because cls is then null or this class.
        if ((cls != null && cls.equals(EstimationLeg.class) ? null : cls) == null) {
            Boolean bool = this.fixedCost;
            if (bool != null) {
                // fixedCost is written before cost is checked, so a missing cost throws after the
                // type id and tag 2 are already in the writer.
                writer.writeBoolean(2, bool);
                Amount amount = this.cost;
                if (amount != null) {
                    writer.writeMessage(3, typed, typed ? Amount.class : null, amount);
                    FixedPriceFareDescription fixedPriceFareDescription = this.fixedPriceFare;
                    if (fixedPriceFareDescription != null) {
                        writer.writeMessage(4, typed, typed ? FixedPriceFareDescription.class : noType, fixedPriceFareDescription);
                        return;
                    }
                    // A null fixedPriceFare is simply omitted.
                    return;
                }
                throw new RequiredFieldException("EstimationLeg", "cost");
            }
            throw new RequiredFieldException("EstimationLeg", "fixedCost");
        }
    }

    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        out.write("EstimationLeg{");
        if (filter.isCollapsed()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        // A trailing * in a label marks a field that isInitialized requires; fixedPriceFare has
        // none.
        fields.writeValue("fixedCost*", 2, LogMasking.maskValue(1, this.fixedCost));
        fields.writeMessage(3, "cost*", LogMasking.hideMessage(this.cost));
        fields.writeMessage(4, "fixedPriceFare", LogMasking.hideMessage(this.fixedPriceFare));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter out = new TextWriter();
        appendFields(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
