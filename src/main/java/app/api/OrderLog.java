/*
 * Records an order's timestamps together with its event and payment messages as message type 216,
 * and no field is required. mergeFrom appends each field-11 or field-12 entry to a list that is
 * created on first use. writeTo skips zero timestamps and null lists and writes one entry per list
 * element. appendTo prints all five fields masked for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import text.TextWriter;
import fields.TextFieldWriter;

public final class OrderLog
		implements Message2
{
	/**
	 * These are primitive longs, so 0 stands for unset. A real timestamp of 0 cannot be told apart
	 * from an absent one and is never written.
	 */
	public long createdAt;
	public long closedAt;
	public ArrayList<OrderEventMessage> events;
	public ArrayList<Payment> payments;
	public long preparedAt;

	@Override
	public int getId()
	{
		return 216;
	}

	@Override
	public boolean isInitialized()
	{
		// Every field is optional, so zero timestamps and null lists are both valid.
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws ProtoReadException
	{
		switch (field)
		{
			case 2:
				createdAt = reader.readLong();
				break;
			case 7:
				closedAt = reader.readLong();
				break;
			case 11:
				// The list is created only when needed, so a log with no events keeps a null list.
				// Each field-11 occurrence adds one element; for example, three occurrences give a
				// three-element list in the order they were read.
				if (events == null) events = new ArrayList<>();
				events.add((OrderEventMessage) reader.readMessage(extensionRegistry));
				break;
			case 12:
				if (payments == null) payments = new ArrayList<>();
				payments.add((Payment) reader.readMessage(extensionRegistry));
				break;
			case 14:
				preparedAt = reader.readLong();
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
			if (!subclassFilter.equals(OrderLog.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(OrderLog.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 216);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(OrderLog.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			if (createdAt != 0)
			{
				writer.writeLong(2, createdAt);
			}
			if (closedAt != 0)
			{
				writer.writeLong(7, closedAt);
			}
			// Each list is written one message per element, in list order, under the same field
			// number. A null list and an empty list both write nothing.
			if (events != null)
				for (OrderEventMessage param : events)
				{
					writer.writeMessage(11, writeBundled, writeBundled ? OrderEventMessage.class : null, param);
				}
			if (payments != null)
				for (Payment param : payments)
				{
					writer.writeMessage(12, writeBundled, writeBundled ? Payment.class : null, param);
				}
			if (preparedAt != 0)
			{
				writer.writeLong(14, preparedAt);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("OrderLog{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		w.appendValue("createdAt", 2, LogMasking.maskValue(1, createdAt));
		w.appendValue("closedAt", 7, LogMasking.maskValue(1, closedAt));
		w.appendList("events", LogMasking.maskList(events), 11);
		w.appendList("payments", LogMasking.maskList(payments), 12);
		w.appendValue("preparedAt", 14, LogMasking.maskValue(1, preparedAt));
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
