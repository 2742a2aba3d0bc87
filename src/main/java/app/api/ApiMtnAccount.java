/*
 * Subclass of ApiPaymentAccount that adds four optional strings in fields 21 to 24. Each operation
 * runs the parent's part first or falls back to it. readField hands unknown field numbers to
 * super.readField, writeFields writes the parent's fields before its own, and appendFields nests
 * the parent's text inside ApiMtnAccount{...}. writeTo either delegates entirely to the parent
 * when asked to write as another class, or writes this class's type id and then all fields.
 */
package app.api;

import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;
import types.MessageType;

public final class ApiMtnAccount extends ApiPaymentAccount
{
	// java.lang.String firstName = 21
	public String firstName;

	// java.lang.String lastName = 22
	public String lastName;

	// java.lang.String email = 23
	public String email;

	// java.lang.String phoneNumber = 24
	public String phoneNumber;

	@Override
	@SuppressWarnings("unchecked")
	public final void writeFields(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			// Clearing example when it names this class makes the own-field block below run; any
			// other example is passed on unchanged to the parent and skips these fields.
			boolean equal = example.equals(ApiMtnAccount.class);
			example = equal ? null : example;
		}

		// Parent fields go first, so the encoded order is the parent's fields followed by fields
		// 21 to 24.
		super.writeFields(out, lazyRefs, example);

		if (example == null)
		{
			// Null strings are left out entirely; an empty string is non-null and is still
			// written.
			if (firstName != null)
			{
				out.writeString(21, firstName);
			}

			if (lastName != null)
			{
				out.writeString(22, lastName);
			}

			if (email != null)
			{
				out.writeString(23, email);
			}

			if (phoneNumber != null)
			{
				out.writeString(24, phoneNumber);
			}
		}
	}

	@Override
	public final int getId()
	{
		return 1388;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws IOException
	{
		switch (field)
		{
			case 21:
				firstName = in.readString();
				break;
			case 22:
				lastName = in.readString();
				break;
			case 23:
				email = in.readString();
				break;
			case 24:
				phoneNumber = in.readString();
				break;
			default:
				// Numbers outside 21 to 24 go to the parent, whose return value tells whether the
				// field was handled.
				return super.readField(in, expectedType, field);
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Writing as a different class is left to the parent's writeTo; a null example or this
		// class writes the type id from getId in field 1 and then every field.
		if (example != null && !example.equals(ApiMtnAccount.class))
		{
			super.writeTo(out, lazyRefs, example);
		}
		else
		{
			out.writeTypeId(1, getId());
			writeFields(out, lazyRefs, example);
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("ApiMtnAccount{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		super.appendFields(out, filter);
		// The field writer is obtained after the parent's text with ", " as separator, so these
		// four fields follow the parent's ones.
		TextFieldWriter writer = OptionalFieldWriter.appendSeparator(out, ", ", out, filter);
		// Each string is masked by LogMasking before appendText decides how to print it.
		writer.appendText(21, "firstName", LogMasking.maskText(2, firstName));
		writer.appendText(22, "lastName", LogMasking.maskText(2, lastName));
		writer.appendText(23, "email", LogMasking.maskText(2, email));
		writer.appendText(24, "phoneNumber", LogMasking.maskText(2, phoneNumber));

		out.append("}");
	}

	@Override
	public final String toString()
	{
		TextWriter writer = new TextWriter();
		appendFields(writer, FieldFilter.DEFAULT);
		return writer.toString();
	}
}
