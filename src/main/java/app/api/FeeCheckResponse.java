/*
 * Decodes and writes the answer to a fee check (message id 3205). readField maps tag 2 to success,
 * tag 3 to feeRequired and tag 4 to the fee message, and writeTo emits them in that order after
 * the id.
 */
package app.api;

import app.model.Fee;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import strings.StringUtil;

/**
 * Message id 3205: the answer to a fee check; success, else whether a fee must be confirmed and
 * the fee to confirm.
 */
public final class FeeCheckResponse implements Message2 {
    public static final int MESSAGE_ID = 3205;

    public boolean success;
    public boolean feeRequired;
    public Fee fee;

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        switch (field) {
            case 2:
                this.success = reader.readBool();
                break;
            case 3:
                this.feeRequired = reader.readBool();
                break;
            case 4:
                this.fee = (Fee) reader.readMessage(expandableViewBase);
                break;
            default:
                return false;
        }
        // Every recognised tag breaks out of the switch to this shared true; only unknown tags
        // return false early.
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(FeeCheckResponse.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            // Both flags are written on every call, false included, while fee is written only when
            // it is set.
            animatedViewHolder.writeBool(2, this.success);
            animatedViewHolder.writeBool(3, this.feeRequired);
            if (this.fee != null) {
                animatedViewHolder.writeMessage(4, z, z ? Fee.class : null, this.fee);
            }
            return;
        }
        // Reached only when cls is non-null and names another class.
        throw new RuntimeException(StringUtil.concat(String.valueOf(FeeCheckResponse.class), " does not extends ", String.valueOf(cls)));
    }
}
