/*
 * Requests a change of an account's contact identity: a type (phone or email), the new identity,
 * and an optional one-time code and password. The two-argument constructor sets the two required
 * fields; the empty constructor leaves them for mergeFrom to fill. writeTo writes type id 174 and
 * then hands off to writeFields, which is public and can be overridden because neither the class
 * nor the method is final. isInitialized mirrors the two RequiredFieldException checks in
 * writeFields.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.ContactType;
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

public class ChangeAccountIdentityRequest implements Message2 {

	public ContactType identityType;
	public String identity;
	public String otp;
	public String password;

	public ChangeAccountIdentityRequest(String identity, ContactType identityType) {
		this.identityType = identityType;
		this.identity = identity;
	}

	public ChangeAccountIdentityRequest() {
	}

	@Override
	public boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				ContactType value = null;
				// Only 1 and 2 map to a ContactType. Any other code sets identityType to null,
				// after which isInitialized returns false and writeFields throws.
				switch (protoReader.readInt()) {
					case 1:
						value = ContactType.PHONE;
						break;
					case 2:
						value = ContactType.EMAIL;
						break;
				}
				identityType = value;
				return true;
			case 3:
				identity = protoReader.readString();
				return true;
			case 4:
				otp = protoReader.readString();
				return true;
			case 5:
				password = protoReader.readString();
				return true;
		}
		return false;
	}

	@Override
	public void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from) throws IOException {
		if (from != null && !from.equals(ChangeAccountIdentityRequest.class)) {
			// The message names the runtime class, so an instance of a subclass reports its own
			// name.
			throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ",
				String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 174);
		writeFields(animatedViewHolder, creatorInited, from);
	}

	public void writeFields(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if ((from != null && from.equals(ChangeAccountIdentityRequest.class) ? null : from) == null) {
			// The checks run in field order, so a null identity is only detected after
			// identityType has already been written to the holder.
			if (identityType == null) {
				throw new RequiredFieldException("ChangeAccountIdentityRequest", "identityType");
			}
			animatedViewHolder.writeInt(2, identityType.code);
			if (identity == null) {
				throw new RequiredFieldException("ChangeAccountIdentityRequest", "identity");
			}
			animatedViewHolder.writeString(3, identity);
			// otp and password are optional and are left out when null.
			if (otp != null) {
				animatedViewHolder.writeString(4, otp);
			}
			if (password != null) {
				animatedViewHolder.writeString(5, password);
				return;
			}
		}
	}

	@Override
	public void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("ChangeAccountIdentityRequest{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			TextFieldWriter out = new TextFieldWriter(textWriter, filter);
			// Required fields carry an asterisk in their labels, and every value passes through
			// LogMasking before it reaches the text.
			out.appendValue("identityType*", 2, LogMasking.maskValue(1, identityType));
			out.appendText(3, "identity*", LogMasking.maskText(2, identity));
			out.appendText(4, "otp", LogMasking.maskText(2, otp));
			out.appendText(5, "password", LogMasking.maskText(3, password));
			textWriter.append("}");
		}
	}

	@Override
	public String toString() {
		TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public int getId() {
		return 174;
	}

	@Override
	public boolean isInitialized() {
		return identityType != null && identity != null;
	}
}
