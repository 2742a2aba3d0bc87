/*
 * Carries a required merchant id and optional wallet and company ids as fields 2, 3 and 4. writeTo
 * emits the message id as field 1, then the merchant id under the target-class check, then each
 * optional id only when non-null. writeAsString renders the merchant id by hand against the
 * FieldFilter and the two optional ids through TextFieldWriter.
 */
package app.api;

import fields.TextFieldWriter;
import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;

public final class WalletCreateRequest implements Message2 {

    public static final int ID = 965;

    public EntityId merchantId;
    public EntityId walletId;
    public EntityId companyId;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean isInitialized() {
        // Only merchantId is required; walletId and companyId may stay null.
        if (merchantId == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(ProtoReader p, ExpandableViewBase view, int number) {
        switch (number) {
            case 2:
                merchantId = (EntityId) p.readMessage(view);
                break;
            case 3:
                // Later occurrences of the same number replace the earlier id.
                this.walletId = (EntityId) p.readMessage(view);
                break;
            case 4:
                this.companyId = (EntityId) p.readMessage(view);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder p, boolean tagged, Class to) throws IOException {
        if (to != null && !to.equals(WalletCreateRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(WalletCreateRequest.class), " does not extends ", String.valueOf(to)));
        }
        p.writeInt32(1, ID);
        // A null target or this class makes this true; other targets were rejected above.
        if ((to != null && to.equals(WalletCreateRequest.class) ? null : to) == null) {
            if (merchantId == null) {
                throw new RequiredFieldException("WalletCreateRequest", "merchantId");
            }
            p.writeMessage(2, tagged, tagged ? EntityId.class : null, merchantId);
        }
        // Written outside the target-class block, each only when non-null, in field order after
        // the merchant id.
        if (this.walletId != null) {
            p.writeMessage(3, tagged, tagged ? EntityId.class : null, this.walletId);
        }
        if (this.companyId != null) {
            p.writeMessage(4, tagged, tagged ? EntityId.class : null, this.companyId);
        }
    }

    @Override
    public final void writeAsString(TextWriter w, FieldFilter filter) {
        w.write("WalletCreateRequest{");
        if (filter.isLimitReached()) {
            w.write("..}");
            return;
        }
        // Masked with maskRecord and then shown according to field 2's state. The output is the
        // starred name and "=", followed by "null", by "{..}" when collapsed, or by the nested
        // message.
        Message2 masked = LogMasking.maskRecord(merchantId, 1);
        FieldState state = filter.forField(2);
        // Excluded fields, and null values the filter does not show, print nothing at all.
        if (!state.isExcluded() && (masked != null || state.showsNull())) {
            w.builder.append("merchantId*");
            w.write("=");
            if (masked == null) {
                w.write("null");
            } else if (state.isCollapsed()) {
                w.write("{..}");
            } else {
                OptionalFieldWriter.writeNestedMessage(masked, state, w);
            }
        }
        // The optional ids use hideMessage rather than maskRecord and carry no star, since
        // isInitialized does not require them.
        TextFieldWriter fw = new TextFieldWriter(w, filter);
        fw.field(3, "walletId", LogMasking.hideMessage(this.walletId));
        fw.field(4, "companyId", LogMasking.hideMessage(this.companyId));
        w.write("}");
    }

    @Override
    public final String toString() {
        TextWriter tw = new TextWriter();
        writeAsString(tw, FieldFilter.DEFAULT);
        return tw.toString();
    }
}
