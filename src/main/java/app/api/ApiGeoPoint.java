/*
 * Holds a latitude/longitude pair as message type 1242, and both coordinates are required.
 * mergeFrom fills fields 1 and 2 one field number at a time. writeTo checks the subclass filter,
 * writes the type header and then both doubles. appendTo builds the masked text form that toString
 * produces with FieldFilter.NONE.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;

public final class ApiGeoPoint
		implements Message2
{
	/**
	 * Boxed so that null means unset; isInitialized and writeTo both treat null as missing.
	 */
	public Double latitude;
	public Double longitude;

	@Override
	public int getId()
	{
		return 1242;
	}

	@Override
	public boolean isInitialized()
	{
		if (latitude == null) return false;
		if (longitude == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws ProtoReadException
	{
		switch (field)
		{
			case 1:
				latitude = reader.readDouble();
				break;
			case 2:
				longitude = reader.readDouble();
				break;
			default:
				// An unknown field number returns false so the caller can deal with it; a known
				// field returns true.
				return false;
		}
		return true;
	}

	@Override
	public void writeTo(AnimatedViewHolder writer, boolean writeBundled, Class<?> subclassFilter) throws IOException
	{
		// Any filter other than this class throws, because this class implements Message2 directly
		// and has no parent to hand the filter to.
		if (subclassFilter != null)
		{
			if (!subclassFilter.equals(ApiGeoPoint.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(ApiGeoPoint.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 1242);
		Class<?> subclass = null;
		// Every call that gets past the check above leaves subclass null, so the fields below are
		// always written.
		if (subclassFilter == null || !subclassFilter.equals(ApiGeoPoint.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				// A missing coordinate throws RequiredFieldException after the type header is
				// already in the writer.
				if (latitude == null) throw new RequiredFieldException("ApiGeoPoint", "latitude");
				writer.writeDouble(1, latitude);
			}
			{
				if (longitude == null) throw new RequiredFieldException("ApiGeoPoint", "longitude");
				writer.writeDouble(2, longitude);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("ApiGeoPoint{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		// The trailing * in each label marks the fields that isInitialized requires.
		w.appendValue("latitude*", 1, LogMasking.maskValue(1, latitude));
		w.appendValue("longitude*", 2, LogMasking.maskValue(1, longitude));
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
