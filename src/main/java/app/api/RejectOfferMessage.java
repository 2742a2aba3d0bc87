/*
 * Carries one required entity id, offerId, in field 2. readField sets it, isInitialized reports
 * whether it is set, and writeTo writes the id 607 under tag 1 and then the offer id, throwing
 * RequiredFieldException when it is null. appendFields applies the filter's policy for field 2
 * itself rather than through TextFieldWriter.
 */
package app.api;

import app.ui.ExpandableViewBase;
import app.model.EntityId;
import app.logging2.LogMasking;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import io.FieldPolicy;
import java.io.IOException;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class RejectOfferMessage implements Message2 {
    public EntityId offerId;

    @Override
    public int getId() {
        return 607;
    }

    @Override
    public boolean isInitialized() {
        // The single field is required, so only its presence matters.
        return this.offerId != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        if (i != 2) {
            // Any field number other than 2 returns false, leaving that field to the caller.
            return false;
        }
        this.offerId = (EntityId) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(RejectOfferMessage.class)) {
            animatedViewHolder.writeTag(1, 607);
            if (!((cls == null || cls.equals(RejectOfferMessage.class)) ? false : true)) {
                EntityId entityId = this.offerId;
                if (entityId != null) {
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, entityId);
                    return;
                }
                // Reached only when offerId is null; the tag is already written by then.
                throw new RequiredFieldException("RejectOfferMessage", "offerId");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(RejectOfferMessage.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("RejectOfferMessage{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        // Field 2's policy decides the output: skipped prints nothing, a null value prints "null"
        // only if the policy shows nulls, collapsed prints {..}, and anything else goes to
        // OptionalFieldWriter.
        Message2 message2 = LogMasking.maskRecord(this.offerId, 1);
        FieldPolicy policy = fieldFilter.getPolicy(2);
        if (!policy.isSkipped() && (message2 != null || policy.isShownWhenNull())) {
            textWriter.buffer.append("offerId*");
            textWriter.write("=");
            if (message2 == null) {
                textWriter.write("null");
            } else if (policy.isCollapsed()) {
                textWriter.write("{..}");
            } else {
                OptionalFieldWriter.writeValue(message2, policy, textWriter);
            }
        }
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
