/*
 * Carries a feature name, an optional randomization unit and an optional order id as message type
 * 2598; only the name is required. mergeFrom reads field 2 as an integer and maps it to an enum
 * constant inline. writeTo emits the name and then each optional field that is non-null. appendTo
 * produces the masked text that toString returns.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import java.io.IOException;
import text.TextWriter;
import fields.TextFieldWriter;

public final class FeatureEnabledRequest
		implements Message2
{
	public String featureName;
	public RandomizationUnitType randomizationUnitType;
	public EntityId orderId;

	@Override
	public int getId()
	{
		return 2598;
	}

	@Override
	public boolean isInitialized()
	{
		if (featureName == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws IOException
	{
		switch (field)
		{
			case 1:
				featureName = reader.readString();
				break;
			case 2:
				int type = reader.readInt();
				// Codes 1, 2 and 3 map to PROFILE, ORDER and CLUSTER. Any other code, such as 7,
				// leaves the field null instead of failing, so writeTo later leaves field 2 out.
				randomizationUnitType = type == 1 ? RandomizationUnitType.PROFILE : type == 2 ? RandomizationUnitType.ORDER : type == 3 ? RandomizationUnitType.CLUSTER : null;
				break;
			case 3:
				// The cast expects the nested message in field 3 to be an EntityId; any other type
				// throws ClassCastException.
				orderId = (EntityId) reader.readMessage(extensionRegistry);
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
			if (!subclassFilter.equals(FeatureEnabledRequest.class))
			{
				throw new RuntimeException(StringUtil.concat(String.valueOf(FeatureEnabledRequest.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 2598);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(FeatureEnabledRequest.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				if (featureName == null) throw new RequiredFieldException("FeatureEnabledRequest", "featureName");
				writer.writeString(1, featureName);
			}
			if (randomizationUnitType != null)
			{
				// The enum's code field is written, and mergeFrom turns it back into a constant
				// through the inline mapping above.
				writer.writeInt(2, randomizationUnitType.code);
			}
			if (orderId != null)
			{
				// When writeBundled is set, EntityId.class is passed along with the flag;
				// otherwise null is passed.
				writer.writeMessage(3, writeBundled, writeBundled ? EntityId.class : null, orderId);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("FeatureEnabledRequest{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		// appendString and appendMessage take the field number first, while appendValue takes the
		// label first; keep that argument order when adding fields.
		w.appendString(1, "featureName*", LogMasking.maskString(1, featureName));
		w.appendValue("randomizationUnitType", 2, LogMasking.maskValue(1, randomizationUnitType));
		w.appendMessage(3, "orderId", LogMasking.maskId(orderId, 1));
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
