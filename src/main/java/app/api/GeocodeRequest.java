/*
 * Wraps a geocoding request as message type 665: a required point message in field 2 and an
 * optional locale string in field 3. writeTo writes the type id as field 1 before them, parseField
 * reads both back by number, and appendFieldsTo prints a masked text form used by toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.AccountKey;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;

public final class GeocodeRequest implements Message2 {

	@Override
	public final int getId() {
		return 665;
	}

	public GeocodeRequest() {
	}

	@Override
	public final boolean isInitialized() {
		return point != null;
	}

	@Override
	public final void writeTo(
			final AnimatedViewHolder out,
			final boolean lite,
			Class extendsClass) throws IOException {
		// Classes other than this one are rejected before any output; this class or null both
		// write the fields below.
		if (extendsClass != null && !extendsClass.equals(GeocodeRequest.class)) {
			throw new RuntimeException(String.valueOf(GeocodeRequest.class) + " does not extends " + extendsClass);
		}
		out.writeInt32(1, 665);
		if (extendsClass != null && extendsClass.equals(GeocodeRequest.class)) {
			extendsClass = null;
		}
		if (extendsClass == null) {
			AccountKey point = this.point;
			if (point != null) {
				out.writeMessage(2, lite, lite ? AccountKey.class : null, point);
			} else {
				// The type id is already in out when this throws; isInitialized applies the same
				// null check first.
				throw new RequiredFieldException(
						"GeocodeRequest",
						"point");
			}
			String locale = this.locale;
			if (locale != null) {
				out.writeString(3, locale);
			}
		}
	}

	@Override
	public final boolean parseField(final ProtoReader in, final ExpandableViewBase animationView2, final int id) throws IOException {
		// Ids 2 and 3 are the only ones accepted; others return false for the caller.
		switch (id) {
			case 2: {
				point = (AccountKey) in.readMessage(animationView2);
				return true;
			}
			case 3: {
				locale = in.readString();
				return true;
			}
			default:
				return false;
		}
	}

	public AccountKey point;
	public String locale;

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
		out.write("GeocodeRequest{");
		if (filter.isEmpty()) {
			out.write("..}");
			return;
		}
		final TextFieldWriter textFieldWriter = new TextFieldWriter(out, filter);
		textFieldWriter.writeMessage(2, "point*", LogMasking.hideMessage(point));
		textFieldWriter.writeString(3, "locale", LogMasking.maskText(1, locale));
		out.write("}");
	}

}
