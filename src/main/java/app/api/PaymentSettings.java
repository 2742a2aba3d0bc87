package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/**
 * The account's settings, as the server sends them (message id 3159): whether the confirm step
 * shows the cost, whether confirming is locked, whether tolls are left out of the price, and the
 * card settings of its payment profile (a card required, optional or hidden; the default profile).
 * Fields from 2 in the order that its callers first use them. Unset fields are not written.
 */
public final class PaymentSettings implements Message2 {
    public Boolean showCostEnabled;
    public boolean confirmLocked;
    public boolean tollsNotIncluded;
    /** Whether a card is required, optional (null) or hidden when paying. */
    public CardRequirement cardRequirement;
    /** The payment profile that is the default one. */
    public EntityId defaultProfileId;

    @Override
    public int getId() {
        return 3159;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.showCostEnabled = reader.readBool();
                return true;
            case 3:
                this.confirmLocked = reader.readBool();
                return true;
            case 4:
                this.tollsNotIncluded = reader.readBool();
                return true;
            case 5:
                this.cardRequirement = CardRequirement.fromCode(reader.readInt());
                return true;
            case 6:
                this.defaultProfileId = (EntityId) reader.readMessage(registry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(PaymentSettings.class)) {
            throw new RuntimeException(PaymentSettings.class + " does not extends " + cls);
        }
        out.writeInt(1, 3159);
        if (this.showCostEnabled != null) {
            out.writeBool(2, this.showCostEnabled);
        }
        if (this.confirmLocked) {
            out.writeBool(3, true);
        }
        if (this.tollsNotIncluded) {
            out.writeBool(4, true);
        }
        if (this.cardRequirement != null) {
            out.writeEnum(5, this.cardRequirement.code);
        }
        if (this.defaultProfileId != null) {
            out.writeMessage(6, withTypes, withTypes ? EntityId.class : null, this.defaultProfileId);
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("PaymentSettings{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "showCostEnabled", LogMasking.maskValue(1, this.showCostEnabled));
        w.field(3, "confirmLocked", LogMasking.maskValue(1, this.confirmLocked));
        w.field(4, "tollsNotIncluded", LogMasking.maskValue(1, this.tollsNotIncluded));
        w.field(5, "cardRequirement", LogMasking.maskValue(1, this.cardRequirement));
        w.field(6, "defaultProfileId", LogMasking.hideMessage(this.defaultProfileId));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
