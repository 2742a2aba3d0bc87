/*
 * Result of a wallet operation: a required success flag, an optional wallet id and an optional
 * error code. mergeField reads tags 2 to 4 and maps error numbers 0 to 3 to ErrorCode2 constants.
 * writeTo writes the type id 987 and then success, walletId and error, and appendFields passes
 * each value through LogMasking before printing.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class WalletOperationResponse implements Message2 {

	public EntityId walletId;
	public ErrorCode2 error;
	/**
	 * Boxed so that null means not received. Unlike the primitive flags in other messages, false
	 * here is a present value and is always written.
	 */
	public Boolean success;

	@Override
	public final int getId() {
		return 987;
	}

	@Override
	public final boolean isInitialized() {
		return this.success != null;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) throws ProtoReadException {
		switch (tag) {
			case 2:
				this.success = in.readBool();
				return true;
			case 3:
				this.walletId = (EntityId) in.readMessage(message);
				return true;
			case 4:
				// unknown codes leave no error set
				switch (in.readInt()) {
					case 0:
						this.error = ErrorCode2.GENERAL_ERROR;
						break;
					case 1:
						this.error = ErrorCode2.TOPUP_REQUEST_NOT_VALID;
						break;
					case 2:
						this.error = ErrorCode2.WITHDRAW_REQUEST_NOT_VALID;
						break;
					case 3:
						this.error = ErrorCode2.COMPENSATE_REQUEST_NOT_VALID;
						break;
					default:
						this.error = null;
						break;
				}
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(WalletOperationResponse.class)) {
			throw new RuntimeException(WalletOperationResponse.class + " does not extends " + cls);
		}
		out.writeInt32(1, 987);
		if (cls == null || cls.equals(WalletOperationResponse.class)) {
			// A null success throws after 987 has been written; isInitialized checks the same
			// field.
			if (this.success == null) {
				throw new RequiredFieldException("WalletOperationResponse", "success");
			}
			out.writeBool(2, this.success);
			if (this.walletId != null) {
				out.writeMessage(3, verifyExtends, !verifyExtends ? null : EntityId.class, this.walletId);
			}
			if (this.error != null) {
				// The number written comes from error.code, while reading chooses constants
				// through the switch above; for example, reading 2 gives
				// WITHDRAW_REQUEST_NOT_VALID.
				out.writeEnum(4, this.error.code);
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("WalletOperationResponse{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			final TextFieldWriter writer = new TextFieldWriter(out, fieldFilter);
			// Only success carries the asterisk, which matches the one field writeTo requires.
			writer.writeValue("success*", 2, LogMasking.maskValue(1, this.success));
			writer.writeObject(3, "walletId", LogMasking.maskRecord(this.walletId, 1));
			writer.writeValue("error", 4, LogMasking.maskValue(1, this.error));

			out.write("}");
		}
	}

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		final FieldFilter filter = FieldFilter.NONE;
		this.appendFields(out, filter);
		return out.toString();
	}

}
