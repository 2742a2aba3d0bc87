/*
 * Card-adding subtype with type id 654 and no fields of its own. It hands field writing and text
 * rendering to AddCardInfo and only adds its id and its text wrapper.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;

public final class StripeAddCardInfo extends AddCardInfo {

	@Override
	public final void writeFields(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		// When cls is this class, super.writeFields gets null instead, so the parent writes
		// without a class restriction; any other cls is passed through unchanged.
		super.writeFields(out, verifyExtends, cls == null || !cls.equals(StripeAddCardInfo.class) ? cls : null);
	}

	@Override
	public final int getId() {
		return 654;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls == null || cls.equals(StripeAddCardInfo.class)) {
			out.writeInt32(1, 654);
			this.writeFields(out, verifyExtends, cls);
		} else {
			// A cls naming another class goes straight to AddCardInfo.writeTo, and 654 is not
			// written.
			super.writeTo(out, verifyExtends, cls);
		}
	}
	
	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("StripeAddCardInfo{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			super.appendFields(out, fieldFilter);
			out.write(", ");

			out.write("}");
		}
	}

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		final FieldFilter filter = FieldFilter.NONE;
		this.appendFields(out, filter);
		return out.toString();
	}

}
