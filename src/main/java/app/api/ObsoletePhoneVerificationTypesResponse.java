/*
 * Response message with a repeated list of PhoneVerificationType values in field 2, sent as
 * integer codes. readField maps each code onto a constant and appends it to the list, which it
 * creates on first use. writeTo writes the type id in field 1 and then the code of each non-null
 * constant as its own field-2 entry. appendFields prints the list through LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.PhoneVerificationType;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.ProtoReadException;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import text.TextWriter;
import types.MessageType;

public final class ObsoletePhoneVerificationTypesResponse implements Message2
{
	// java.util.ArrayList phoneVerificationTypes = 2
	public ArrayList<PhoneVerificationType> phoneVerificationTypes;

	public ObsoletePhoneVerificationTypesResponse()
	{
		
	}

	@Override
	public final int getId()
	{
		return 1004;
	}

	@Override
	public final boolean isInitialized()
	{
		// No field is required, so an empty or absent list is valid.
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field) throws ProtoReadException
	{
		if (field != 2)
		{
			return false;
		}
		else
		{
			if (phoneVerificationTypes == null)
			{
				phoneVerificationTypes = new ArrayList<>();
			}
			ArrayList<PhoneVerificationType> array = phoneVerificationTypes;
			PhoneVerificationType value;
			// Codes 1 to 3 map to FIREBASE_SMS, SERVER_SMS and SERVER_MISSED_CALL; any other code
			// yields null.
			switch (in.readInt())
			{
				case 1:
					value = PhoneVerificationType.FIREBASE_SMS;
					break;
				case 2:
					value = PhoneVerificationType.SERVER_SMS;
					break;
				case 3:
					value = PhoneVerificationType.SERVER_MISSED_CALL;
					break;
				default:
					value = null;
					break;
			}
			// A null from an unknown code is still appended, so the list length equals the number
			// of entries read; for example, codes 1, 9 and 3 give [FIREBASE_SMS, null,
			// SERVER_MISSED_CALL].
			array.add(value);
			return true;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		if (example != null && !example.equals(ObsoletePhoneVerificationTypesResponse.class))
		{
			throw new RuntimeException(ObsoletePhoneVerificationTypesResponse.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(ObsoletePhoneVerificationTypesResponse.class);
			example = equal ? null : example;
		}

		// Example is always null by this point, so the list is written whenever it is non-null.
		if (example == null)
		{
			if (phoneVerificationTypes != null)
			{
				for (PhoneVerificationType phoneVerificationType : phoneVerificationTypes)
				{
					// Null entries, such as those from unknown codes, are left out, so the example
					// list above writes only two entries.
					if (phoneVerificationType != null)
					{
						out.writeInt(2, phoneVerificationType.code);
					}
				}
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("ObsoletePhoneVerificationTypesResponse{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		TextFieldWriter writer = new TextFieldWriter(out, filter);

		// The enum list is masked with hideStringList before printing.
		writer.appendValueList("phoneVerificationTypes", LogMasking.hideStringList(phoneVerificationTypes), 2);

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
