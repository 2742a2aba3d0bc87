/*
 * Sends a user together with an optional profile restriction as message type 144; only the user is
 * required. mergeFrom reads field 2 as a User and field 3 as a ProfileRestriction. writeTo writes
 * the user and then the restriction when it is set. appendTo prints both values masked for
 * toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;

public final class UpdateProfileMessage
		implements Message2
{
	public User user;
	public ProfileRestriction restriction;

	@Override
	public int getId()
	{
		return 144;
	}

	@Override
	public boolean isInitialized()
	{
		if (user == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field)
	{
		switch (field)
		{
			case 2:
				user = (User) reader.readMessage(extensionRegistry);
				break;
			case 3:
				// The cast expects field 3 to hold a ProfileRestriction; any other nested type
				// throws ClassCastException.
				restriction = (ProfileRestriction) reader.readMessage(extensionRegistry);
				break;
			default:
				return false;
		}
		return true;
	}

	@Override
	public void writeTo(AnimatedViewHolder writer, boolean writeBundled, Class<?> subclassFilter) throws IOException
	{
		if (subclassFilter != null)
		{
			if (!subclassFilter.equals(UpdateProfileMessage.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(UpdateProfileMessage.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 144);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(UpdateProfileMessage.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				if (user == null) throw new RequiredFieldException("UpdateProfileMessage", "user");
				// Unlike the restriction below, the user is written with a null class even when
				// writeBundled is set.
				writer.writeMessage(2, writeBundled, null, user);
			}
			// A null restriction is left out, so reading the message back leaves the field null.
			if (restriction != null)
			{
				writer.writeMessage(3, writeBundled, writeBundled ? ProfileRestriction.class : null, restriction);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("UpdateProfileMessage{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		w.appendMessage(2, "user*", LogMasking.maskMessage(user));
		w.appendMessage(3, "restriction", LogMasking.maskMessage(restriction));
		buf.append("}");
	}

	@Override
	public String toString()
	{
		TextWriter w = new TextWriter();
		appendTo(w, FieldFilter.NONE);
		return w.toString();
	}

}
