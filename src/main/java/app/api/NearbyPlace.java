/*
 * Describes a place near a point: a required address and place id, plus an optional location.
 * mergeFrom reads fields 2, 3 and 4. writeTo writes type id 679, then the address and place id
 * under their required-field checks, then the location when it is set. isInitialized mirrors those
 * two checks.
 */
package app.api;

import app.model.AccountKey;
import app.logging2.LogMasking;
import app.model.Address2;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class NearbyPlace implements Message2 {

	public String placeId;
	public Address2 address;
	public AccountKey location;

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				address = (Address2) protoReader.readMessage(view);
				return true;
			case 3:
				placeId = protoReader.readString();
				return true;
			case 4:
				this.location = (AccountKey) protoReader.readMessage(view);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from != null && !from.equals(NearbyPlace.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(NearbyPlace.class),
				" does not extends ", String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 679);
		// After the check above, from is null or this class, so both required fields are always
		// written.
		if ((from != null && from.equals(NearbyPlace.class) ? null : from) == null) {
			// The address is checked and written before placeId, so a missing place id fails after
			// the address is already in the holder.
			if (address == null) {
				throw new RequiredFieldException("NearbyPlace", "address");
			}
			animatedViewHolder.writeMessage(2, creatorInited,
				creatorInited ? Address2.class : null, address);
			if (placeId == null) {
				throw new RequiredFieldException("NearbyPlace", "placeId");
			}
			animatedViewHolder.writeString(3, placeId);
		}
		// The location sits outside the block above and is written whenever it is non-null.
		if (this.location != null) {
			animatedViewHolder.writeMessage(4, creatorInited, creatorInited ? AccountKey.class : null, this.location);
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("NearbyPlace{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			TextFieldWriter out = new TextFieldWriter(textWriter, filter);
			// Asterisks mark the two required fields. The address and location go through
			// LogMasking.hideMessage, and the place id goes through maskText.
			out.appendMessage(2, "address*", LogMasking.hideMessage(address));
			out.appendText(3, "placeId*", LogMasking.maskText(1, placeId));
			out.field(4, "location", LogMasking.hideMessage(this.location));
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
		return 679;
	}

	@Override
	public final boolean isInitialized() {
		return address != null && placeId != null;
	}
}
