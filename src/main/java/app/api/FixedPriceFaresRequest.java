/*
 * Request message whose only required field is origin in field 2; fields 3 to 7 and 9 to 12 are
 * optional. readField fills one field per call, turns enum codes back into constants with
 * fromCode, and appends each field-11 value to options, which it creates on first use. writeTo
 * writes the type id in field 1, then origin, then each non-null field in number order. A null
 * origin throws RequiredFieldException before any later field is written. appendFields prints
 * every field through LogMasking, and toString renders that text with the default filter.
 */
package app.api;

import java.util.ArrayList;
import app.model.TripRoute;
import app.logging2.LogMasking;
import app.model.AccountKey;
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
import types.MessageType;

public final class FixedPriceFaresRequest implements Message2
{
	// app.model.AccountKey origin = 2
	public AccountKey origin;

	// app.model.AccountKey destination = 3
	public AccountKey destination;

	// app.model.EntityId companyId = 4
	public EntityId companyId;

	// app.model.EntityId tariffId = 5
	public EntityId tariffId;

	// app.api.VehicleClass vehicleType = 6
	public VehicleClass vehicleType;

	// app.api.LocationUpdateMode tariffType = 7
	public LocationUpdateMode tariffType;
	/**
	 * Fields 9 to 12 are read in readField and written after the block that holds fields 2 to 7.
	 */
	public TripRoute route;
	public String promoCode;
	/**
	 * Field 11 is repeated: each value read is appended, so options keeps the wire order and can
	 * hold duplicates.
	 */
	public ArrayList<CarOption> options;
	/**
	 * The time is boxed so that an absent value stays null and is not written; it is read and
	 * written as a 64-bit integer.
	 */
	public Long pickupTime;

	public FixedPriceFaresRequest()
	{
		
	}

	@Override
	public final int getId()
	{
		return 272;
	}

	@Override
	public final boolean isInitialized()
	{
		// Only origin is needed; destination and the other fields may stay null.
		return origin != null;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws ProtoReadException
	{
		switch (field)
		{
			case 2:
				origin = (AccountKey) in.readMessage(expectedType);
				break;
			case 3:
				destination = (AccountKey) in.readMessage(expectedType);
				break;
			case 4:
				companyId = (EntityId) in.readMessage(expectedType);
				break;
			case 5:
				tariffId = (EntityId) in.readMessage(expectedType);
				break;
			case 6:
				// The integer code is mapped back through VehicleClass.fromCode, mirroring the
				// vehicleType.code that writeTo stores.
				vehicleType = VehicleClass.fromCode(in.readInt());
				break;
			case 7:
				tariffType = LocationUpdateMode.fromCode(in.readInt());
				break;
			case 9:
				this.route = (TripRoute) in.readMessage(expectedType);
				break;
			case 10:
				this.promoCode = in.readString();
				break;
			case 11:
				if (this.options == null) {
					this.options = new ArrayList<>();
				}
				// For example, three field-11 entries read in turn produce a three-item list in
				// that order.
				this.options.add(CarOption.fromCode(in.readInt()));
				break;
			case 12:
				this.pickupTime = in.readInt64();
				break;
			// Any other number, 8 included, returns false as not handled.
			default:
				return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		if (example != null && !example.equals(FixedPriceFaresRequest.class))
		{
			throw new RuntimeException(FixedPriceFaresRequest.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(FixedPriceFaresRequest.class);
			example = equal ? null : example;
		}

		// After the checks above, example is always null, so this block always runs.
		if (example == null)
		{
			if (origin == null)
			{
				throw new RequiredFieldException("FixedPriceFaresRequest", "origin");
			}
			// When lazyRefs is true the nested write gets AccountKey.class as its example type;
			// otherwise it gets null.
			out.writeMessage(2, lazyRefs, lazyRefs ? AccountKey.class : null, origin);

			if (destination != null)
			{
				out.writeMessage(3, lazyRefs, lazyRefs ? AccountKey.class : null, destination);
			}

			if (companyId != null)
			{
				out.writeMessage(4, lazyRefs, lazyRefs ? EntityId.class : null, companyId);
			}

			if (tariffId != null)
			{
				out.writeMessage(5, lazyRefs, lazyRefs ? EntityId.class : null, tariffId);
			}

			if (vehicleType != null)
			{
				out.writeInt(6, vehicleType.code);
			}

			if (tariffType != null)
			{
				out.writeInt(7, tariffType.code);
			}
		}
		// These four fields sit outside the block, but example is null by now, so they are written
		// on every call that gets this far.
		if (this.route != null) {
			out.writeMessage(9, lazyRefs, lazyRefs ? TripRoute.class : null, this.route);
		}
		if (this.promoCode != null) {
			out.writeString(10, this.promoCode);
		}
		if (this.options != null) {
			// Null items in options are skipped, so the written list can be shorter than the held
			// one; each item's code goes out as its own field-11 entry.
			for (Object item : this.options) {
				if (item != null) {
					out.writeEnum(11, ((CarOption) item).code);
				}
			}
		}
		// The null check keeps a missing time from being unboxed.
		if (this.pickupTime != null) {
			out.writeInt64(12, this.pickupTime);
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("FixedPriceFaresRequest{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		TextFieldWriter writer = new TextFieldWriter(out, filter);

		// The asterisk marks origin as the field writeTo requires.
		writer.appendMessage(2, "origin*", LogMasking.hideMessage(origin));
		writer.appendMessage(3, "destination", LogMasking.hideMessage(destination));
		writer.appendMessage(4, "companyId", LogMasking.maskRecord(companyId, 1));
		writer.appendMessage(5, "tariffId", LogMasking.maskRecord(tariffId, 1));
		writer.appendValue("vehicleType", 6, LogMasking.maskValue(1, vehicleType));
		writer.appendValue("tariffType", 7, LogMasking.maskValue(1, tariffType));

		// Fields 9 to 12 are printed through writer.field rather than the typed append methods.
		writer.field(9, "route", LogMasking.hideMessage(this.route));
		writer.field(10, "promoCode", LogMasking.maskValue(1, this.promoCode));
		writer.field(11, "options", LogMasking.hideStringList(this.options));
		writer.field(12, "pickupTime", LogMasking.maskValue(1, this.pickupTime));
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
