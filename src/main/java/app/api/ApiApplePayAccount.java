/*
 * Writes an Apple Pay payment account as type 1179 and adds no fields of its own. writeTo emits
 * the type header and leaves the fields to the parent ApiPaymentAccount, and appendTo wraps the
 * parent's text form in this class's name.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;

public final class ApiApplePayAccount
		extends ApiPaymentAccount
{
	@Override
	public void writeFields(AnimatedViewHolder writer, boolean writeBundled, Class<?> subclassFilter) throws IOException
	{
		Class<?> subclass = null;
		// A filter naming this class is cleared to null before it goes up, so the parent writes
		// its fields as part of this type. Any other filter passes through unchanged.
		if (subclassFilter == null || !subclassFilter.equals(ApiApplePayAccount.class)) subclass = subclassFilter;
		super.writeFields(writer, writeBundled, subclass);
	}

	@Override
	public int getId()
	{
		return 1179;
	}

	@Override
	public void writeTo(AnimatedViewHolder writer, boolean writeBundled, Class<?> subclassFilter) throws IOException
	{
		// The 1179 header is written only when there is no filter or the filter is this exact
		// class. Any other filter goes to the parent's writeTo.
		if (subclassFilter == null || subclassFilter.equals(ApiApplePayAccount.class))
		{
			writer.writeTypeId(1, 1179);
			writeFields(writer, writeBundled, subclassFilter);
		}
		else
			super.writeTo(writer, writeBundled, subclassFilter);
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("ApiApplePayAccount{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		super.appendTo(buf, filter);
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
