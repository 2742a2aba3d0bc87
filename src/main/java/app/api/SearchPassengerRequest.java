/*
 * Searches for a passenger by phone number as message type 520. The number is the only field, it
 * is required, and it is carried under field number 2. mergeFrom reads field 2 as a string,
 * writeTo writes the header and then the number, and appendTo prints it masked for toString.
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

public final class SearchPassengerRequest
		implements Message2
{
	public String phoneNumber;

	@Override
	public int getId()
	{
		return 520;
	}

	@Override
	public boolean isInitialized()
	{
		// A message without a phone number is incomplete, and writeTo would throw for it.
		if (phoneNumber == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws IOException
	{
		switch (field)
		{
			case 2:
				phoneNumber = reader.readString();
				break;
			default:
				// Field 1 and every other number apart from 2 return false.
				return false;
		}
		return true;
	}

	@Override
	public void writeTo(AnimatedViewHolder writer, boolean writeBundled, Class<?> subclassFilter) throws IOException
	{
		if (subclassFilter != null)
		{
			if (!subclassFilter.equals(SearchPassengerRequest.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(SearchPassengerRequest.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 520);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(SearchPassengerRequest.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				// The 520 header is already written when a missing number throws.
				if (phoneNumber == null) throw new RequiredFieldException("SearchPassengerRequest", "phoneNumber");
				writer.writeString(2, phoneNumber);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("SearchPassengerRequest{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		// The phone number is passed to maskString with 2, where the other string fields in these
		// messages pass 1; keep that argument when changing this line.
		w.appendString(2, "phoneNumber*", LogMasking.maskString(2, phoneNumber));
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
