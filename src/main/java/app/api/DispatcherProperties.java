/*
 * Message extending AbstractApiMessage with one optional string, lineId, in field 2; it always
 * reports itself as initialised. copy builds a new instance from the parent's copy and carries
 * lineId over. readField, writeFields and appendFields each handle field 2 and either pass
 * everything else to the parent or run the parent's part first. writeTo delegates to the parent
 * when given an example other than this class.
 */
package app.api;

import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import fields.TextFieldWriter;
import text.TextWriter;
import types.MessageType;

public final class DispatcherProperties extends AbstractApiMessage
{
	// java.lang.String lineId = 2
	public String lineId;

	public DispatcherProperties()
	{
		
	}

	/**
	 * Copying constructor that copy uses to take over the parent's state.
	 */
	public DispatcherProperties(AbstractApiMessage other)
	{
		super(other);
	}

	@Override
	public final AbstractApiMessage copy()
	{
		// super.copy() produces the parent part, and lineId is then assigned by reference, which
		// suffices because Java strings are immutable.
		DispatcherProperties copy = new DispatcherProperties(super.copy());
		copy.lineId = lineId;
		return copy;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeFields(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(DispatcherProperties.class);
			// Resetting example for this exact class lets both the parent's fields and lineId be
			// written.
			example = equal ? null : example;
		}

		super.writeFields(out, lazyRefs, example);

		if (example == null)
		{
			// A null lineId is not written, so a reader of the output also leaves it null.
			if (lineId != null)
			{
				out.writeString(2, lineId);
			}
		}
	}

	@Override
	public final int getId()
	{
		return 526;
	}

	@Override
	public final boolean isInitialized()
	{
		// No field is required, so this is always true.
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws IOException
	{
		switch (field)
		{
			case 2:
				lineId = in.readString();
				break;
			default:
				return super.readField(in, expectedType, field);
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		if (example != null && !example.equals(DispatcherProperties.class))
		{
			// Any other example class is written by the parent's writeTo.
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
		out.append("DispatcherProperties{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		super.appendFields(out, filter);
		TextFieldWriter writer = OptionalFieldWriter.appendSeparator(out, ", ", out, filter);
		// lineId is masked by LogMasking before printing.
		writer.appendText(2, "lineId", LogMasking.maskText(1, lineId));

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
