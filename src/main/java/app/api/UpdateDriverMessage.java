/*
 * Carries a driver update as message type 611: the driver message, a status and a company id, all
 * three required. mergeFrom reads fields 3 to 5 and turns the status code into a DriverStatus.
 * writeTo checks each field in order and writes it. appendTo prints masked forms for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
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

public final class UpdateDriverMessage
		implements Message2
{
	public Driver driver;
	public DriverStatus status;
	public EntityId companyId;

	@Override
	public int getId()
	{
		return 611;
	}

	@Override
	public boolean isInitialized()
	{
		if (driver == null) return false;
		if (status == null) return false;
		if (companyId == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws ProtoReadException
	{
		switch (field)
		{
			case 3:
				// The cast expects field 3 to hold a Driver; any other nested type throws
				// ClassCastException.
				driver = (Driver) reader.readMessage(extensionRegistry);
				break;
			case 4:
				// Whatever DriverStatus.fromCode returns is stored. A null result leaves the
				// message uninitialized, and writeTo would throw for it.
				status = DriverStatus.fromCode(reader.readInt());
				break;
			case 5:
				companyId = (EntityId) reader.readMessage(extensionRegistry);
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
			if (!subclassFilter.equals(UpdateDriverMessage.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(UpdateDriverMessage.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 611);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(UpdateDriverMessage.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				// Fields are checked in write order. With driver present and status missing, the
				// header and the driver are already written when the status check throws.
				if (driver == null) throw new RequiredFieldException("UpdateDriverMessage", "driver");
				writer.writeMessage(3, writeBundled, writeBundled ? Driver.class : null, driver);
			}
			{
				if (status == null) throw new RequiredFieldException("UpdateDriverMessage", "status");
				// Status is sent as its numeric code, which mergeFrom reads back through
				// DriverStatus.fromCode.
				writer.writeInt(4, status.code);
			}
			{
				if (companyId == null) throw new RequiredFieldException("UpdateDriverMessage", "companyId");
				writer.writeMessage(5, writeBundled, writeBundled ? EntityId.class : null, companyId);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("UpdateDriverMessage{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		w.appendMessage(3, "driver*", LogMasking.maskMessage(driver));
		w.appendValue("status*", 4, LogMasking.maskValue(1, status));
		w.appendMessage(5, "companyId*", LogMasking.maskId(companyId, 1));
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
