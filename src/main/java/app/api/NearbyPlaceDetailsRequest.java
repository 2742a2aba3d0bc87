/*
 * Asks for the details of a place by id, with an optional locale, as message type 682. Field
 * numbers start at 2. mergeFrom reads fields 2 and 3, and writeTo writes placeId to field 2 and
 * writes locale to field 3 only when it is set. appendTo prints both values masked for toString.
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

public final class NearbyPlaceDetailsRequest
		implements Message2
{
	public String placeId;
	public String locale;

	@Override
	public int getId()
	{
		return 682;
	}

	@Override
	public boolean isInitialized()
	{
		// Only placeId is required; a null locale is allowed and is left out when writing.
		if (placeId == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws IOException
	{
		switch (field)
		{
			case 2:
				placeId = reader.readString();
				break;
			case 3:
				locale = reader.readString();
				break;
			default:
				// Any other field number, including 1, returns false so the caller deals with it.
				return false;
		}
		return true;
	}

	@Override
	public void writeTo(AnimatedViewHolder writer, boolean writeBundled, Class<?> subclassFilter) throws IOException
	{
		if (subclassFilter != null)
		{
			if (!subclassFilter.equals(NearbyPlaceDetailsRequest.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(NearbyPlaceDetailsRequest.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 682);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(NearbyPlaceDetailsRequest.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				// The 682 header is already in the writer when this check throws.
				if (placeId == null) throw new RequiredFieldException("NearbyPlaceDetailsRequest", "placeId");
				writer.writeString(2, placeId);
			}
			// A null locale writes nothing, so reading the message back leaves locale null.
			if (locale != null)
			{
				writer.writeString(3, locale);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("NearbyPlaceDetailsRequest{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		w.appendString(2, "placeId*", LogMasking.maskString(1, placeId));
		w.appendString(3, "locale", LogMasking.maskString(1, locale));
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
