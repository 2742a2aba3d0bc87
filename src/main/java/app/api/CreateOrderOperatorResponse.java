/*
 * Response message extending AbstractMessage with an optional order id in field 3 and an optional
 * OperatorResult in field 4. Reading, writing and text output each combine with the parent.
 * readField falls back to super.readField, writeFields writes the parent's fields first, and
 * appendFields prints the parent's part inside this class's braces. writeTo delegates to the
 * parent for any other example class and otherwise writes the type id and then all fields.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.AbstractMessage;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.ProtoReader;
import text.TextWriter;
import types.MessageType;

public final class CreateOrderOperatorResponse extends AbstractMessage
{
	// app.model.EntityId orderId = 3
	public EntityId orderId;

	// app.api.OperatorResult error = 4
	public OperatorResult error;

	@Override
	@SuppressWarnings("unchecked")
	public final void writeFields(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			// Matching this class counts as no example, so both optional fields below are
			// considered.
			boolean equal = example.equals(CreateOrderOperatorResponse.class);
			example = equal ? null : example;
		}

		super.writeFields(out, lazyRefs, example);

		if (example == null)
		{
			// Both fields are optional, and null values are simply not written.
			if (orderId != null)
			{
				out.writeMessage(3, lazyRefs, lazyRefs ? EntityId.class : null, orderId);
			}

			if (error != null)
			{
				// The error travels as its integer code, which readField turns back into a
				// constant through OperatorResult.fromCode.
				out.writeInt(4, error.code);
			}
		}
	}

	@Override
	public final int getId()
	{
		return 991;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws IOException
	{
		switch (field)
		{
			case 3:
				orderId = (EntityId) in.readMessage(expectedType);
				break;
			case 4:
				error = OperatorResult.fromCode(in.readInt());
				break;
			default:
				// Unknown numbers are handed to the parent's readField.
				return super.readField(in, expectedType, field);
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		if (example != null && !example.equals(CreateOrderOperatorResponse.class))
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
		out.append("CreateOrderOperatorResponse{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		super.appendFields(out, filter);
		// The separator writer is created after the parent's fields, so orderId and error follow
		// them.
		TextFieldWriter writer = OptionalFieldWriter.appendSeparator(out, ", ", out, filter);
		writer.appendMessage(3, "orderId", LogMasking.maskRecord(orderId, 1));
		// appendValue takes the name before the field number, unlike appendMessage.
		writer.appendValue("error", 4, LogMasking.maskValue(1, error));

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
