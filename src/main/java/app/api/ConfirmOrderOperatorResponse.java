/*
 * Reports whether an operator's order confirmation succeeded, with an optional order id and an
 * optional OperatorError. mergeFrom reads field 1 as the success flag, field 2 as the order id,
 * and field 3 as an error code converted by OperatorError.fromCode. writeTo writes the fields back
 * in the same order under type id 1674. isInitialized only checks success, which is the one field
 * writeTo refuses to omit.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class ConfirmOrderOperatorResponse implements Message2 {

	public EntityId orderId;

	public OperatorError error;

	/**
	 * Boxed, so a flag that was never read stays null and can be told apart from false.
	 */
	public Boolean success;

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId)
		throws ProtoReadException {
		switch (fieldId) {
			case 1:
				success = protoReader.readBool();
				return true;
			case 2:
				orderId = (EntityId) protoReader.readMessage(view);
				return true;
			case 3:
				error = OperatorError.fromCode(protoReader.readInt());
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from != null && !from.equals(ConfirmOrderOperatorResponse.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(ConfirmOrderOperatorResponse.class),
				" does not extends ", String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 1674);
		if ((from != null && from.equals(ConfirmOrderOperatorResponse.class) ? null : from) == null) {
			// A missing success flag stops the write before any field is emitted, although the
			// type id has already gone out.
			if (success == null) {
				throw new RequiredFieldException("ConfirmOrderOperatorResponse", "success");
			}
			animatedViewHolder.writeBool(1, success);
			if (orderId != null) {
				animatedViewHolder.writeMessage(2, creatorInited,
					creatorInited ? EntityId.class : null, orderId);
			}
			// The error is written as its code field, and mergeFrom turns the integer it reads
			// back into a constant through OperatorError.fromCode.
			if (error != null) {
				animatedViewHolder.writeInt(3, error.code);
			}
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("ConfirmOrderOperatorResponse{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			TextFieldWriter out = new TextFieldWriter(textWriter, filter);
			// The asterisk marks the required field in the text form.
			out.appendValue("success*", 1, LogMasking.maskValue(1, success));
			out.appendMessage(2, "orderId", LogMasking.maskRecord(orderId, 1));
			out.appendValue("error", 3, LogMasking.maskValue(1, error));
			textWriter.append("}");
		}
	}

	@Override
	public final String toString() {
		TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final int getId() {
		return 1674;
	}

	@Override
	public final boolean isInitialized() {
		return success != null;
	}
}
