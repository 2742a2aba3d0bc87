/*
 * Message wrapping one required Account on tag 2 after the type id 173. isInitialized and writeTo
 * both require account, and appendFields renders it inline with FieldFilter and FieldInfo rather
 * than with a TextFieldWriter.
 */
package app.api;

import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import io.FieldInfo;
import text.TextWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class UpdateAccountMessage implements Message2 {

	public Account account;

	@Override
	public final int getId() {
		return 173;
	}

	@Override
	public final boolean isInitialized() {
		return this.account != null;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) {
		switch (tag) {
			case 2:
				this.account = (Account) in.readMessage(message);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(UpdateAccountMessage.class)) {
			throw new RuntimeException(UpdateAccountMessage.class + " does not extends " + cls);
		}
		out.writeInt32(1, 173);
		if (cls == null || cls.equals(UpdateAccountMessage.class)) {
			// A null account throws after 173 has already been written, so the output holds only
			// the type id.
			if (this.account == null) {
				throw new RequiredFieldException("UpdateAccountMessage", "account");
			}
			out.writeMessage(2, verifyExtends, !verifyExtends ? null : Account.class, this.account);
		}
	}
	
	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("UpdateAccountMessage{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			// The account goes through LogMasking.hideMessage before printing, and the result, not
			// the field, decides the null and forced cases below.
			Message2 account = LogMasking.hideMessage(this.account);
			FieldInfo fieldInfo = fieldFilter.fieldFor(2);
			// If the field is skipped, nothing prints. A null value prints account*=null only when
			// forced, a summarized value prints account*={..}, and any other value is written by
			// OptionalFieldWriter. An exhausted filter gives UpdateAccountMessage{..}.
			if (!fieldInfo.isSkipped()) {
				if (account != null || fieldInfo.isForced()) {
					out.buffer.append("account*");
					out.write("=");
					if (account == null) {
						out.write("null");
					} else if (fieldInfo.isSummarized()) {
						out.write("{..}");
					} else {
						OptionalFieldWriter.writeValue(account, fieldInfo, out);
					}
				}
			}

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
