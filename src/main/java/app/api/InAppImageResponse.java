/*
 * Response message holding a repeated list of InAppImage messages in field 2, with no required
 * fields. readField appends one image per field-2 entry and creates the list on first use. writeTo
 * writes the type id in field 1 and then each image as its own field-2 entry. appendFields prints
 * the list through LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import fields.TextFieldWriter;
import text.TextWriter;
import types.MessageType;

public final class InAppImageResponse implements Message2
{
	// java.util.ArrayList images = 2
	public ArrayList<InAppImage> images;

	public InAppImageResponse()
	{
		
	}

	@Override
	public final int getId()
	{
		return 2004;
	}

	@Override
	public final boolean isInitialized()
	{
		// Nothing is required, so an absent or empty image list is still valid.
		return true;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public final boolean readField(ProtoReader in, MessageType expectedType, int field)
	{
		if (field != 2)
		{
			return false;
		}
		else
		{
			// The list is created lazily, so a message with no field-2 entries keeps images null.
			if (images == null)
			{
				images = new ArrayList<>();
			}
			images.add((InAppImage) in.readMessage(expectedType));
			return true;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void writeTo(AnimatedViewHolder out, boolean lazyRefs, Class example) throws IOException
	{
		// Only a null example or this class is accepted.
		if (example != null && !example.equals(InAppImageResponse.class))
		{
			throw new RuntimeException(InAppImageResponse.class + " does not extends " + example);
		}

		out.writeTypeId(1, getId());

		// Writing as exactly this class counts as no example, so its own fields are written
		if (example != null)
		{
			boolean equal = example.equals(InAppImageResponse.class);
			example = equal ? null : example;
		}

		if (example == null)
		{
			if (images != null)
			{
				for (InAppImage image : images)
				{
					// Each image is written as a separate field-2 entry in list order, matching
					// how readField appends them.
					out.writeMessage(2, lazyRefs, lazyRefs ? InAppImage.class : null, image);
				}
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter filter)
	{
		out.append("InAppImageResponse{");

		if (filter.isCollapsed())
		{
			out.append("..}");
			return;
		}

		TextFieldWriter writer = new TextFieldWriter(out, filter);

		// The whole list goes through LogMasking.hideMessageList before printing.
		writer.appendMessageList("images", LogMasking.hideMessageList(images), 2);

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
