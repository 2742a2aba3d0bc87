/*
 * Message holding one required result, read from and written to field 3 as an integer code.
 * readField maps codes 1 to 4 onto the four ViewLazyInitializer constants and any other code onto
 * null. An unrecognised code therefore leaves isInitialized false and makes writeTo throw
 * RequiredFieldException. writeTo puts the type id from getId in field 1 before the result, and
 * appendFields builds the text that toString returns.
 */
package app.api;

import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.ProtoReadException;
import proto.RequiredFieldException;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import text.TextWriter;
import format.OptionalFieldWriter;
import types.MessageType;

public final class AcceptOfferResponse implements Message2
{
	// app.api.ViewLazyInitializer result = 3
	public ViewLazyInitializer result;

	public AcceptOfferResponse()
	{
		
	}

	@Override
	public final int getId()
	{
		return 606;
	}

	@Override
	public final boolean isInitialized()
	{
		return result != null;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws ProtoReadException
	{
		// Only field 3 is known here; returning false reports any other field number as not
		// handled.
		if (field != 3)
		{
			return false;
		}
		else
		{
			ViewLazyInitializer value;
			// For example a code of 3 yields NOT_ENOUGH_CREDIT, while 0 or 5 fall to the default
			// and store null.
			switch (in.readInt())
			{
				case 1:
					value = ViewLazyInitializer.SUCCEEDED;
					break;
				case 2:
					value = ViewLazyInitializer.FAILED;
					break;
				case 3:
					value = ViewLazyInitializer.NOT_ENOUGH_CREDIT;
					break;
				case 4:
					value = ViewLazyInitializer.SWITCHING_SUBSCRIPTION;
					break;
				default:
					value = null;
					break;
			}

			result = value;
			return true;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Only a null example or this exact class is accepted; any other class throws before
		// anything is written.
		if (example != null && !example.equals(AcceptOfferResponse.class))
		{
			throw new RuntimeException(AcceptOfferResponse.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(AcceptOfferResponse.class);
			example = equal ? null : example;
		}

		// After the checks above, example is always null here, so the result is either written or
		// the required-field exception is raised.
		if (example == null)
		{
			if (result == null)
			{
				throw new RequiredFieldException("AcceptOfferResponse", "result");
			}
			// The constant's code field is what goes on the wire.
			out.writeInt(3, result.code);
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("AcceptOfferResponse{");

		// A collapsed filter prints only the class name and braces, for example
		// AcceptOfferResponse{..}.
		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		// The value passes through LogMasking before printing; the asterisk in the name marks the
		// field that writeTo requires.
		Object value = LogMasking.maskValue(1, result);

		FieldState state = filter.field(3);
		if (!state.isHidden())
		{
			// When appendFieldName returns true, the value is shown only as {..} instead of being
			// printed.
			if (OptionalFieldWriter.appendFieldName(out.builder, "result*", out, "=", state))
			{
				out.append("{..}");
			}
			else
			{
				out.appendObject(value);
			}
		}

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
