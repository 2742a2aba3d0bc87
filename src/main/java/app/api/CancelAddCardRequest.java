/*
 * Carries one required entity id, cardId, in field 2. readField sets it, isInitialized reports
 * whether it is set, and writeTo writes the id 912 under tag 1 and then the card id, throwing
 * RequiredFieldException when it is null. appendFields applies the filter's policy for field 2 by
 * hand rather than through a field-writer helper.
 */
package app.api;

import app.model.EntityId;
import app.ui.ExpandableViewBase;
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

public final class CancelAddCardRequest implements Message2 {
    public EntityId cardId;

    @Override
    public int getId() {
        return 912;
    }

    @Override
    public boolean isInitialized() {
        // The one field is required, so only its presence matters.
        return this.cardId != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        if (i != 2) {
            return false;
        }
        this.cardId = (EntityId) protoReader.readMessage(expandableViewBase);
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(CancelAddCardRequest.class)) {
            animatedViewHolder.writeTag(1, 912);
            if (!((cls == null || cls.equals(CancelAddCardRequest.class)) ? false : true)) {
                EntityId entityId = this.cardId;
                if (entityId != null) {
                    animatedViewHolder.writeMessage(2, z, z ? EntityId.class : null, entityId);
                    return;
                }
                // Reached only when cardId is null; the tag has already been written by then.
                throw new RequiredFieldException("CancelAddCardRequest", "cardId");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CancelAddCardRequest.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("CancelAddCardRequest{");
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        // Field 2's policy decides the output: skipped prints nothing, a null value prints "null"
        // only if the policy shows nulls, collapsed prints {..}, and anything else is handed to
        // OptionalFieldWriter.
        Message2 message2 = LogMasking.maskRecord(this.cardId, 1);
        FieldPolicy policy = fieldFilter.getPolicy(2);
        if (!policy.isSkipped() && (message2 != null || policy.isShownWhenNull())) {
            textWriter.buffer.append("cardId*");
            textWriter.write("=");
            if (message2 == null) {
                textWriter.write("null");
            } else if (policy.isCollapsed()) {
                textWriter.write("{..}");
            } else {
                OptionalFieldWriter.writeValue(message2, policy, textWriter);
            }
        }
        // The closing brace is written even when the field itself was skipped, so the output is
        // always balanced.
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
