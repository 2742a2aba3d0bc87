/*
 * Asks whether a wallet trip is available as message type 1010, for a company id, a tariff id and
 * a trip cost, all three required. mergeFrom reads fields 2 to 4 as nested messages. writeTo
 * writes each field after its null check, in field order. appendTo prints the ids through maskId
 * and the cost through maskMessage for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;

public final class WalletTripAvailabilityParam
		implements Message2
{
	public EntityId companyId;
	public EntityId tariffId;
	public Amount tripCost;

	@Override
	public int getId()
	{
		return 1010;
	}

	@Override
	public boolean isInitialized()
	{
		// Any one null field makes the result false, whichever it is.
		if (companyId == null) return false;
		if (tariffId == null) return false;
		if (tripCost == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field)
	{
		switch (field)
		{
			case 2:
				companyId = (EntityId) reader.readMessage(extensionRegistry);
				break;
			case 3:
				tariffId = (EntityId) reader.readMessage(extensionRegistry);
				break;
			case 4:
				tripCost = (Amount) reader.readMessage(extensionRegistry);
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
			if (!subclassFilter.equals(WalletTripAvailabilityParam.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(WalletTripAvailabilityParam.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 1010);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(WalletTripAvailabilityParam.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				// With companyId set and tariffId null, the header and companyId are already
				// written when the tariffId check throws.
				if (companyId == null) throw new RequiredFieldException("WalletTripAvailabilityParam", "companyId");
				writer.writeMessage(2, writeBundled, writeBundled ? EntityId.class : null, companyId);
			}
			{
				if (tariffId == null) throw new RequiredFieldException("WalletTripAvailabilityParam", "tariffId");
				writer.writeMessage(3, writeBundled, writeBundled ? EntityId.class : null, tariffId);
			}
			{
				if (tripCost == null) throw new RequiredFieldException("WalletTripAvailabilityParam", "tripCost");
				// When writeBundled is set, each nested message is passed with its expected class:
				// EntityId for both ids and Amount for the cost.
				writer.writeMessage(4, writeBundled, writeBundled ? Amount.class : null, tripCost);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("WalletTripAvailabilityParam{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		// The two ids go through maskId with 1 and the cost goes through maskMessage, and each
		// label carries * because all three fields are required.
		w.appendMessage(2, "companyId*", LogMasking.maskId(companyId, 1));
		w.appendMessage(3, "tariffId*", LogMasking.maskId(tariffId, 1));
		w.appendMessage(4, "tripCost*", LogMasking.maskMessage(tripCost));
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
