/*
 * Describes a restriction on a profile as message type 916: a cancellation-limit reason, an end
 * time and a flag, with reason and till required. mergeFrom maps reason code 1 to the only known
 * constant. writeTo always sends that code when a reason is set. appendTo prints the fields masked
 * and hands the flag to OptionalFieldWriter.
 */
package app.api;

import app.logging2.LogMasking;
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
import format.OptionalFieldWriter;

public final class ProfileRestriction
		implements Message2
{
	public CancellationLimit reason;
	/**
	 * Boxed so that null marks a missing end time; isInitialized and writeTo both require it.
	 */
	public Long till;
	public boolean obsoleteShadowBan;

	@Override
	public int getId()
	{
		return 916;
	}

	@Override
	public boolean isInitialized()
	{
		if (reason == null) return false;
		if (till == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field) throws ProtoReadException
	{
		switch (field)
		{
			case 1:
				// Any code other than 1 sets reason to null. isInitialized then returns false, and
				// writeTo throws RequiredFieldException.
				reason = reader.readInt() == 1 ? CancellationLimit.TOO_MANY_CANCELLATIONS : null;
				break;
			case 2:
				till = reader.readLong();
				break;
			case 3:
				obsoleteShadowBan = reader.readBoolean();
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
			if (!subclassFilter.equals(ProfileRestriction.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(ProfileRestriction.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 916);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(ProfileRestriction.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				if (reason == null) throw new RequiredFieldException("ProfileRestriction", "reason");
				// TOO_MANY_CANCELLATIONS is the only reason and is sent as code 1
				writer.writeInt(1, 1);
			}
			{
				if (till == null) throw new RequiredFieldException("ProfileRestriction", "till");
				writer.writeLong(2, till);
			}
			// The flag is written only when true. Reading back a message without field 3 leaves
			// the default, false.
			if (obsoleteShadowBan)
			{
				writer.writeBoolean(3, obsoleteShadowBan);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("ProfileRestriction{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		TextFieldWriter w = new TextFieldWriter(buf, filter);
		w.appendValue("reason*", 1, LogMasking.maskValue(1, reason));
		w.appendValue("till*", 2, LogMasking.maskValue(1, till));
		// The flag goes through OptionalFieldWriter together with the TextFieldWriter instead of
		// an appendValue call like the two fields above.
		OptionalFieldWriter.appendFlag(obsoleteShadowBan, 1, w, 3, "obsoleteShadowBan");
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
