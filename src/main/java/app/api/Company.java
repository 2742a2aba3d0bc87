/*
 * Company profile in which name is the only required field; the id is an optional EntityId, and
 * license, logo, phone, about text, email and emergency phone are optional strings. mergeField
 * reads each tag into one field. writeTo writes the type id 214 and then every non-null field in
 * ascending tag order. appendFields passes each value through LogMasking before TextFieldWriter
 * prints it.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;

public final class Company implements Message2 {

	public String logo;
	public String license;
	public String about;
	public String name;
	public EntityId companyId;
	public String phone;
	public String email;
	public String emergencyPhone;

	/** The company's SOS number, for emergencies during a trip: its emergency phone; null when it has none. */
	public String getSosPhone() {
		return emergencyPhone;
	}

	@Override
	public final int getId() {
		return 214;
	}

	@Override
	public final boolean isInitialized() {
		// Only name decides completeness: a Company with nothing but a name is complete, and one
		// with every other field but no name is not.
		return this.name != null;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) throws IOException {
		switch (tag) {
			case 2:
				this.companyId = (EntityId) in.readMessage(message);
				return true;
			case 4:
				this.name = in.readString();
				return true;
			case 5:
				this.license = in.readString();
				return true;
			case 6:
				this.logo = in.readString();
				return true;
			case 7:
				this.phone = in.readString();
				return true;
			case 8:
				this.about = in.readString();
				return true;
			case 51:
				this.email = in.readString();
				return true;
			case 56:
				this.emergencyPhone = in.readString();
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(Company.class)) {
			throw new RuntimeException(Company.class + " does not extends " + cls);
		}
		out.writeInt32(1, 214);
		if (cls == null || cls.equals(Company.class)) {
			if (this.companyId != null) {
				out.writeMessage(2, verifyExtends, !verifyExtends ? null : EntityId.class, this.companyId);
			}
			// name is checked only after companyId has been written, so a missing name throws with
			// the type id and companyId already in the output.
			if (this.name == null) {
				throw new RequiredFieldException("Company", "name");
			}
			out.writeString(4, this.name);
			if (this.license != null) {
				out.writeString(5, this.license);
			}
			if (this.logo != null) {
				out.writeString(6, this.logo);
			}
			if (this.phone != null) {
				out.writeString(7, this.phone);
			}
			if (this.about != null) {
				out.writeString(8, this.about);
			}
			if (this.email != null) {
				out.writeString(51, this.email);
			}
			// An empty string is still written; a string field is left out only when it is null.
			if (this.emergencyPhone != null) {
				out.writeString(56, this.emergencyPhone);
			}
		}

	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("Company{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			final TextFieldWriter writer = new TextFieldWriter(out, fieldFilter);
			writer.writeObject(2, "companyId", LogMasking.maskRecord(this.companyId, 1));
			// Only name carries the asterisk, which matches the one field writeTo requires.
			writer.writeString(4, "name*", LogMasking.maskText(1, this.name));
			writer.writeString(5, "license", LogMasking.maskText(1, this.license));
			writer.writeString(6, "logo", LogMasking.maskText(1, this.logo));
			writer.writeString(7, "phone", LogMasking.maskText(1, this.phone));
			writer.writeString(8, "about", LogMasking.maskText(1, this.about));
			writer.writeString(51, "email", LogMasking.maskText(1, this.email));
			writer.writeString(56, "emergencyPhone", LogMasking.maskText(1, this.emergencyPhone));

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
