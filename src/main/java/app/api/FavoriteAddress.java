/*
 * Represents a saved address as message type 217, with address as its one required field and id,
 * weight, title, notes and a last-used value as optional extras. writeTo emits field 1 with the
 * type id and then fields 2 to 7 in order, parseField reads them back by number, and
 * appendFieldsTo prints a masked text form for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Address2;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;

public final class FavoriteAddress implements Message2 {

	@Override
	public final int getId() {
		return 217;
	}

	public FavoriteAddress() {
	}

	@Override
	public final boolean isInitialized() {
		return address != null;
	}

	@Override
	public final void writeTo(
			final AnimatedViewHolder out,
			final boolean lite,
			Class extendsClass) throws IOException {
		// Only this class or null is accepted, and both lead to the full field block below.
		if (extendsClass != null && !extendsClass.equals(FavoriteAddress.class)) {
			throw new RuntimeException(String.valueOf(FavoriteAddress.class) + " does not extends " + extendsClass);
		}
		out.writeInt32(1, 217);
		if (extendsClass != null && extendsClass.equals(FavoriteAddress.class)) {
			extendsClass = null;
		}
		if (extendsClass == null) {
			EntityId favoriteAddressId = this.favoriteAddressId;
			if (favoriteAddressId != null) {
				out.writeMessage(2, lite, lite ? EntityId.class : null, favoriteAddressId);
			}
			int weight = this.weight;
			// A weight of 0 is not written, so it reads back as the default 0 and cannot be told
			// apart from an absent weight; lastUsedDate below follows the same rule.
			if (weight != 0) {
				out.writeInt32(3, weight);
			}
			String title = this.title;
			if (title != null) {
				out.writeString(4, title);
			}
			Address2 address = this.address;
			if (address != null) {
				out.writeMessage(5, lite, lite ? Address2.class : null, address);
			} else {
				// Field 1 and any set favoriteAddressId, weight and title are already written when
				// a null address throws here; isInitialized checks the same condition beforehand.
				throw new RequiredFieldException(
						"FavoriteAddress",
						"address");
			}
			String notes = this.notes;
			if (notes != null) {
				out.writeString(6, notes);
			}
			long lastUsedDate = this.lastUsedDate;
			if (lastUsedDate != 0L) {
				out.writeInt64(7, lastUsedDate);
			}
		}
	}

	@Override
	public final boolean parseField(final ProtoReader in, final ExpandableViewBase animationView2, final int id) throws IOException {
		// Each known number from 2 to 7 sets one field, later occurrences overwriting earlier
		// ones; other numbers return false.
		switch (id) {
			case 2: {
				favoriteAddressId = (EntityId) in.readMessage(animationView2);
				return true;
			}
			case 3: {
				weight = in.readInt32();
				return true;
			}
			case 4: {
				title = in.readString();
				return true;
			}
			case 5: {
				address = (Address2) in.readMessage(animationView2);
				return true;
			}
			case 6: {
				notes = in.readString();
				return true;
			}
			case 7: {
				lastUsedDate = in.readInt64();
				return true;
			}
			default:
				return false;
		}
	}

	public EntityId favoriteAddressId;
	public int weight;
	public String title;
	public Address2 address;
	public String notes;
	public long lastUsedDate;

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final void appendFieldsTo(
			final TextWriter out,
			final FieldFilter filter) {
		out.write("FavoriteAddress{");
		if (filter.isEmpty()) {
			out.write("..}");
			return;
		}
		final TextFieldWriter textFieldWriter = new TextFieldWriter(out, filter);
		textFieldWriter.writeMessage(2, "favoriteAddressId", LogMasking.maskRecord(favoriteAddressId, 1));
		OptionalFieldWriter.writeInt(weight, 1, textFieldWriter, 3, "weight");
		textFieldWriter.writeString(4, "title", LogMasking.maskText(1, title));
		// Only address carries the asterisk, matching isInitialized; weight, a primitive, is
		// printed through OptionalFieldWriter above.
		textFieldWriter.writeMessage(5, "address*", LogMasking.hideMessage(address));
		textFieldWriter.writeString(6, "notes", LogMasking.maskText(1, notes));
		textFieldWriter.writeField("lastUsedDate", 7, LogMasking.maskValue(1, lastUsedDate));
		out.write("}");
	}

}
