/*
 * Request message whose only required field is orderId in field 2; optional ids, a passenger,
 * order details, a manualAssign flag and a driver occupy fields 3 to 5, 7 and 8. readField sets
 * one field per call and returns false for other numbers. writeTo writes the type id in field 1,
 * then orderId or a RequiredFieldException, then each optional field that is present. appendFields
 * prints nested messages through LogMasking and the flag through
 * OptionalFieldWriter.appendBoolean.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.ProtoReadException;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;
import types.MessageType;

public final class UpdateOrderDispatchRequest implements Message2
{
	// app.model.EntityId orderId = 2
	public EntityId orderId;

	// app.model.EntityId proposalId = 3
	public EntityId proposalId;

	// app.api.Passenger passenger = 4
	public Passenger passenger;

	// app.api.OrderDetails orderDetails = 5
	public OrderDetails orderDetails;

	// bool manualAssign = 7
	public boolean manualAssign;

	// app.api.DriverWithEstimation manualAssignDriver = 8
	public DriverWithEstimation manualAssignDriver;

	public UpdateOrderDispatchRequest()
	{
		
	}

	@Override
	public final int getId()
	{
		return 503;
	}

	@Override
	public final boolean isInitialized()
	{
		// Only orderId is needed, matching the one field on which writeTo throws.
		return orderId != null;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws ProtoReadException
	{
		// Each call handles one field, so a repeated field number overwrites the earlier value.
		switch (field)
		{
			case 2:
				orderId = (EntityId) in.readMessage(expectedType);
				break;
			case 3:
				proposalId = (EntityId) in.readMessage(expectedType);
				break;
			case 4:
				passenger = (Passenger) in.readMessage(expectedType);
				break;
			case 5:
				orderDetails = (OrderDetails) in.readMessage(expectedType);
				break;
			case 7:
				// manualAssign is a primitive, so when field 7 never arrives it keeps its default
				// of false.
				manualAssign = in.readBoolean();
				break;
			case 8:
				manualAssignDriver = (DriverWithEstimation) in.readMessage(expectedType);
				break;
			default:
				// Any other number, 6 included, returns false as not handled.
				return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		if (example != null && !example.equals(UpdateOrderDispatchRequest.class))
		{
			throw new RuntimeException(UpdateOrderDispatchRequest.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(UpdateOrderDispatchRequest.class);
			example = equal ? null : example;
		}

		// Example is always null by this point, so every field below is considered.
		if (example == null)
		{
			if (orderId == null)
			{
				throw new RequiredFieldException("UpdateOrderDispatchRequest", "orderId");
			}
			out.writeMessage(2, lazyRefs, lazyRefs ? EntityId.class : null, orderId);

			if (proposalId != null)
			{
				out.writeMessage(3, lazyRefs, lazyRefs ? EntityId.class : null, proposalId);
			}

			if (passenger != null)
			{
				out.writeMessage(4, lazyRefs, lazyRefs ? Passenger.class : null, passenger);
			}

			if (orderDetails != null)
			{
				out.writeMessage(5, lazyRefs, lazyRefs ? OrderDetails.class : null, orderDetails);
			}

			// false is never written; a new instance reading the output sees no field 7 and keeps
			// its default of false, so it still ends with the same value.
			if (manualAssign)
			{
				out.writeBoolean(7, manualAssign);
			}

			if (manualAssignDriver != null)
			{
				// With lazyRefs set, DriverWithEstimation.class is passed as the nested example
				// type.
				out.writeMessage(8, lazyRefs, lazyRefs ? DriverWithEstimation.class : null, manualAssignDriver);
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("UpdateOrderDispatchRequest{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		TextFieldWriter writer = new TextFieldWriter(out, filter);

		// orderId carries the asterisk that marks the field writeTo requires.
		writer.appendMessage(2, "orderId*", LogMasking.maskRecord(orderId, 1));
		writer.appendMessage(3, "proposalId", LogMasking.maskRecord(proposalId, 1));
		writer.appendMessage(4, "passenger", LogMasking.hideMessage(passenger));
		writer.appendMessage(5, "orderDetails", LogMasking.hideMessage(orderDetails));
		// The flag is printed through OptionalFieldWriter.appendBoolean, which takes the writer
		// and field 7, rather than through a writer method.
		OptionalFieldWriter.appendBoolean(manualAssign, 1, writer, 7, "manualAssign");
		writer.appendMessage(8, "manualAssignDriver", LogMasking.hideMessage(manualAssignDriver));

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
