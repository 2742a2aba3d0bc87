/*
 * Request message carrying a single required EntityId, paymentAccountId, in field 2. readField
 * casts the nested message read for field 2. writeTo writes the type id in field 1 and then the
 * id, throwing RequiredFieldException when the id is null. appendFields prints the masked id under
 * the filter's rules, and toString uses it with the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import text.TextWriter;
import format.OptionalFieldWriter;
import types.MessageType;

public final class ApiDeletePaymentAccountMessage implements Message2
{
	// app.model.EntityId paymentAccountId = 2
	public EntityId paymentAccountId;

	public ApiDeletePaymentAccountMessage()
	{
		
	}

	@Override
	public final int getId()
	{
		return 1113;
	}

	@Override
	public final boolean isInitialized()
	{
		return paymentAccountId != null;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field)
	{
		// Any field number other than 2 returns false as not handled.
		if (field != 2)
		{
			return false;
		}
		else
		{
			// The result of readMessage is cast to EntityId, so a nested message of another type
			// throws ClassCastException here.
			paymentAccountId = (EntityId) in.readMessage(expectedType);
			return true;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Any example other than this class is rejected before writing.
		if (example != null && !example.equals(ApiDeletePaymentAccountMessage.class))
		{
			throw new RuntimeException(ApiDeletePaymentAccountMessage.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(ApiDeletePaymentAccountMessage.class);
			example = equal ? null : example;
		}

		if (example == null)
		{
			if (paymentAccountId == null)
			{
				throw new RequiredFieldException("ApiDeletePaymentAccountMessage", "paymentAccountId");
			}
			// With lazyRefs set, EntityId.class is passed as the example type for the nested
			// write; otherwise null is passed.
			out.writeMessage(2, lazyRefs, lazyRefs ? EntityId.class : null, paymentAccountId);
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("ApiDeletePaymentAccountMessage{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		Message2 value = LogMasking.maskRecord(paymentAccountId, 1);

		FieldState state = filter.field(2);
		// The field is printed only when the filter does not hide it and the masked value is
		// non-null, or when the field state asks for nulls to be shown.
		if (!state.isHidden() && (value != null || state.showsNull()))
		{
			StringBuilder builder = out.builder;
			// The name goes straight into the underlying builder; the asterisk marks the field
			// writeTo requires.
			builder.append("paymentAccountId*");

			out.append("=");

			// Null is checked before collapse, so a null value prints as null even in a collapsed
			// state.
			if (value == null)
			{
				out.append("null");
			}
			else if (state.isCollapsed())
			{
				out.append("{..}");
			}
			else
			{
				OptionalFieldWriter.appendMessage(value, state, out);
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
