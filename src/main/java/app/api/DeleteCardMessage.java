/*
 * Asks for a card to be deleted by its EntityId, which is the single required field. mergeFrom
 * reads that id from field 1. writeTo writes type id 253 and the id, or throws
 * RequiredFieldException when the id is null. appendFieldsTo renders the id for toString.
 * isInitialized checks the same condition that writeTo enforces.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;

public final class DeleteCardMessage implements Message2 {

	public EntityId cardId;

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId) {
		// Any field id other than 1 returns false and is left to the caller.
		switch (fieldId) {
			case 1:
				cardId = (EntityId) protoReader.readMessage(view);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from != null && !from.equals(DeleteCardMessage.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(DeleteCardMessage.class),
				" does not extends ", String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 253);
		// from can only be null or this class here, so the id is always written.
		if ((from != null && from.equals(DeleteCardMessage.class) ? null : from) == null) {
			if (cardId == null) {
				throw new RequiredFieldException("DeleteCardMessage", "cardId");
			}
			animatedViewHolder.writeMessage(1, creatorInited,
				creatorInited ? EntityId.class : null, cardId);
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("DeleteCardMessage{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			// The id passes through LogMasking.maskRecord, so the text shows whatever that call
			// returns, not the field itself.
			Message2 value = LogMasking.maskRecord(cardId, 1);
			FieldState state = filter.forField(1);
			// A missing value is printed only when the filter asks for nulls
			if (!state.isHidden() && (value != null || state.showsNull())) {
				// The asterisk marks the field that writeTo requires.
				textWriter.builder.append("cardId*");
				textWriter.append("=");
				if (value == null) {
					textWriter.append("null");
				} else if (state.isCollapsed()) {
					textWriter.append("{..}");
				} else {
					OptionalFieldWriter.appendNested(value, state, textWriter);
				}
			}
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
		return 253;
	}

	@Override
	public final boolean isInitialized() {
		return cardId != null;
	}
}
