/*
 * Holds an order's bill as message id 3144 and converts it between three forms. readField fills
 * one field for each tag the reader meets. writeTo emits the id at tag 1 and then each set field.
 * appendTo prints the fields as text, and toString runs appendTo with FieldFilter.NONE. Tags 2 to
 * 9 map to the eight fields in the same order in all three methods, so a new field needs a case in
 * each. A null reference or a zero distance counts as unset and is skipped on write.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 3144; fields from 2 in the order that its callers first use them. Unset fields are not written. */
public final class OrderBill implements Message2 {
    /**
     * Repeated field: each tag 2 the reader meets adds one element, so a bill with three line
     * items gives a list of three. The list stays null when no line item arrives.
     */
    public ArrayList<proto.Message2> lineItems;
    public app.model.Amount totalAmount;
    public app.model.Amount bonusAmount;
    /**
     * Boxed so that an absent duration (null) differs from a duration of zero. writeTo skips only
     * null.
     */
    public Long duration;
    /**
     * Primitive, so zero stands for unset: writeTo leaves it out, and a reader that never sees tag
     * 6 leaves it at 0.
     */
    public long distance;
    public app.model.Amount baseAmount;
    public app.model.Amount tipAmount;
    public app.model.Amount tollAmount;

    @Override
    public int getId() {
        return 3144;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The list is created on the first item, which keeps it null for a bill with no
                // line items.
                if (this.lineItems == null) {
                    this.lineItems = new ArrayList<>();
                }
                this.lineItems.add(reader.readMessage(registry));
                return true;
            case 3:
                // The cast expects the nested message to be an Amount. Any other message type
                // throws ClassCastException here, and the same holds for tags 4, 7, 8 and 9.
                this.totalAmount = (app.model.Amount) reader.readMessage(registry);
                return true;
            case 4:
                this.bonusAmount = (app.model.Amount) reader.readMessage(registry);
                return true;
            case 5:
                this.duration = reader.readLong();
                return true;
            case 6:
                this.distance = reader.readLong();
                return true;
            case 7:
                this.baseAmount = (app.model.Amount) reader.readMessage(registry);
                return true;
            case 8:
                this.tipAmount = (app.model.Amount) reader.readMessage(registry);
                return true;
            case 9:
                this.tollAmount = (app.model.Amount) reader.readMessage(registry);
                return true;
            // Returning false tells the caller the tag is not one of this message's, so the caller
            // deals with it.
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        // Only a null cls or OrderBill itself passes, since this final class has no subclass whose
        // fields it could write.
        if (cls != null && !cls.equals(OrderBill.class)) {
            throw new RuntimeException(OrderBill.class + " does not extends " + cls);
        }
        // The id 3144 goes at tag 1, ahead of every field.
        out.writeInt(1, 3144);
        if (this.lineItems != null) {
            for (proto.Message2 item : this.lineItems) {
                // With withTypes set, each item is written against the declared type Message2,
                // because the list can hold any message.
                out.writeMessage(2, withTypes, withTypes ? proto.Message2.class : null, item);
            }
        }
        if (this.totalAmount != null) {
            out.writeMessage(3, withTypes, withTypes ? app.model.Amount.class : null, this.totalAmount);
        }
        if (this.bonusAmount != null) {
            out.writeMessage(4, withTypes, withTypes ? app.model.Amount.class : null, this.bonusAmount);
        }
        if (this.duration != null) {
            out.writeLong(5, this.duration);
        }
        // A distance of 0 is not written, so after a round trip it reads back as 0 either way.
        if (this.distance != 0) {
            out.writeLong(6, this.distance);
        }
        if (this.baseAmount != null) {
            out.writeMessage(7, withTypes, withTypes ? app.model.Amount.class : null, this.baseAmount);
        }
        if (this.tipAmount != null) {
            out.writeMessage(8, withTypes, withTypes ? app.model.Amount.class : null, this.tipAmount);
        }
        if (this.tollAmount != null) {
            out.writeMessage(9, withTypes, withTypes ? app.model.Amount.class : null, this.tollAmount);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("OrderBill{");
        // A collapsed filter prints only OrderBill{..} and no fields.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "lineItems", LogMasking.hideMessageList(this.lineItems));
        w.field(3, "totalAmount", LogMasking.hideMessage(this.totalAmount));
        w.field(4, "bonusAmount", LogMasking.hideMessage(this.bonusAmount));
        w.field(5, "duration", this.duration);
        w.field(6, "distance", this.distance);
        w.field(7, "baseAmount", LogMasking.hideMessage(this.baseAmount));
        w.field(8, "tipAmount", LogMasking.hideMessage(this.tipAmount));
        w.field(9, "tollAmount", LogMasking.hideMessage(this.tollAmount));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
