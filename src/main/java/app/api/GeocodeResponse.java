/*
 * Adds an optional resolved Address2 to GeoResponse. mergeFrom takes field 2 and defers all other
 * ids to the base. writeFields writes the base's fields before the address, so the base's part
 * comes first in the output. writeTo writes type id 666 with all fields when from is null or this
 * class, and otherwise delegates to the base. isInitialized returns true without checking the
 * address, which writeFields also treats as optional.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Address2;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;

public final class GeocodeResponse extends GeoResponse {

	public Address2 address;

	@Override
	public final void writeFields(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		// A request for this exact class is turned into null, which lets the address be written
		// below; any other class skips it.
		if (from != null && from.equals(GeocodeResponse.class)) {
			from = null;
		}
		super.writeFields(animatedViewHolder, creatorInited, from);
		if (from == null && address != null) {
			animatedViewHolder.writeMessage(2, creatorInited,
				creatorInited ? Address2.class : null, address);
		}
	}

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				address = (Address2) protoReader.readMessage(view);
				return true;
		}
		return super.mergeFrom(protoReader, view, fieldId);
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from == null || from.equals(GeocodeResponse.class)) {
			animatedViewHolder.writeTypeId(1, 666);
			writeFields(animatedViewHolder, creatorInited, from);
		} else {
			super.writeTo(animatedViewHolder, creatorInited, from);
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("GeocodeResponse{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			super.appendFieldsTo(textWriter, filter);
			// The base fields come first, then this separator, then the address, and the text
			// closes with the brace opened above.
			textWriter.append(", ");
			Message2 value = LogMasking.hideMessage(address);
			FieldState state = filter.forField(2);
			// A hidden field prints nothing, and a null address appears only when the filter shows
			// nulls.
			if (!state.isHidden() && (value != null || state.showsNull())) {
				textWriter.builder.append("address");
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
		return 666;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}
}
