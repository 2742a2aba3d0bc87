/*
 * Message pairing a VehicleClass with a logo string and an ImageContainer in fields 2 to 4, all
 * three required. readField maps the vehicle code back through VehicleClass.fromCode, reads the
 * string and casts the nested message. writeTo writes the type id in field 1 and then the fields
 * in order, throwing RequiredFieldException at the first null one. appendFields marks all three
 * names with an asterisk.
 */
package app.api;

import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;
import types.MessageType;

public final class VehicleLogo implements Message2
{
	// app.api.VehicleClass vehicleType = 2
	public VehicleClass vehicleType;

	// java.lang.String logo = 3
	public String logo;

	// app.api.ImageContainer logoImageContainer = 4
	public ImageContainer logoImageContainer;

	public VehicleLogo()
	{
		
	}

	@Override
	public final int getId()
	{
		return 909;
	}

	@Override
	public final boolean isInitialized()
	{
		// All three fields must be set; any null makes this false.
		return vehicleType != null && logo != null && logoImageContainer != null;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws IOException
	{
		switch (field)
		{
			case 2:
				// The code read here is the same code field that writeTo stores.
				vehicleType = VehicleClass.fromCode(in.readInt());
				break;
			case 3:
				logo = in.readString();
				break;
			case 4:
				logoImageContainer = (ImageContainer) in.readMessage(expectedType);
				break;
			default:
				// Numbers other than 2 to 4 return false as not handled.
				return false;
		}
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		if (example != null && !example.equals(VehicleLogo.class))
		{
			throw new RuntimeException(VehicleLogo.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(VehicleLogo.class);
			example = equal ? null : example;
		}

		if (example == null)
		{
			// Checks run field by field, so when vehicleType is set but logo is null, field 2 has
			// already been written by the time the exception is thrown.
			if (vehicleType == null)
			{
				throw new RequiredFieldException("VehicleLogo", "vehicleType");
			}
			out.writeInt(2, vehicleType.code);

			if (logo == null)
			{
				throw new RequiredFieldException("VehicleLogo", "logo");
			}
			out.writeString(3, logo);

			if (logoImageContainer == null)
			{
				throw new RequiredFieldException("VehicleLogo", "logoImageContainer");
			}
			out.writeMessage(4, lazyRefs, lazyRefs ? ImageContainer.class : null, logoImageContainer);
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("VehicleLogo{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		TextFieldWriter writer = new TextFieldWriter(out, filter);

		// Each value goes through LogMasking before it is printed, and the asterisks mark all
		// three fields as required by writeTo.
		writer.appendValue("vehicleType*", 2, LogMasking.maskValue(1, vehicleType));
		writer.appendText(3, "logo*", LogMasking.maskText(1, logo));
		writer.appendMessage(4, "logoImageContainer*", LogMasking.hideMessage(logoImageContainer));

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
