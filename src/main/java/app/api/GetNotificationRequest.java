/*
 * Requests a notification by its id as message type 2631, and the id is required. mergeFrom reads
 * field 1 as a nested EntityId, and writeTo writes the type header and then the id. appendTo
 * renders the id by hand instead of through TextFieldWriter and consults the field-1 filter
 * itself.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class GetNotificationRequest
		implements Message2
{
	public EntityId notificationId;

	@Override
	public int getId()
	{
		return 2631;
	}

	@Override
	public boolean isInitialized()
	{
		if (notificationId == null) return false;
		return true;
	}

	@Override
	public boolean mergeFrom(ProtoReader reader, ExpandableViewBase extensionRegistry, int field)
	{
		switch (field)
		{
			case 1:
				notificationId = (EntityId) reader.readMessage(extensionRegistry);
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
			if (!subclassFilter.equals(GetNotificationRequest.class))
			{
				throw new RuntimeException(strings.StringUtil.concat(String.valueOf(GetNotificationRequest.class), " does not extends ", String.valueOf(subclassFilter)));
			}
		}
		writer.writeTypeId(1, 2631);
		Class<?> subclass = null;
		if (subclassFilter == null || !subclassFilter.equals(GetNotificationRequest.class)) subclass = subclassFilter;
		if (subclass == null)
		{
			{
				// A missing id throws after the 2631 header is already written.
				if (notificationId == null) throw new RequiredFieldException("GetNotificationRequest", "notificationId");
				writer.writeMessage(1, writeBundled, writeBundled ? EntityId.class : null, notificationId);
			}
		}
	}

	@Override
	public void appendTo(TextWriter buf, FieldFilter filter)
	{
		buf.append("GetNotificationRequest{");
		if (filter.isCollapsed())
		{
			buf.append("..}");
			return;
		}
		// The masked id and the field-1 filter decide the output. A hidden field prints nothing,
		// and a null id prints only when the filter shows nulls, as "notificationId*=null". A
		// collapsed filter prints "notificationId*={..}"; otherwise the nested message is appended
		// under the field's own filter.
		Message2 masked = LogMasking.maskId(notificationId, 1);
		FieldFilter spec = filter.field(1);
		if (!spec.isHidden() && (masked != null || spec.showsNull()))
		{
			buf.builder.append("notificationId*");
			buf.append("=");
			if (masked == null)
				buf.append("null");
			else if (spec.isCollapsed())
				buf.append("{..}");
			else
				OptionalFieldWriter.appendMessage(masked, spec, buf);
		}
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
