/*
 * Request naming one order by its EntityId, the only field and a required one, carried on tag 2
 * after the type id 914. It renders its text form inline with FieldFilter and FieldInfo instead of
 * a TextFieldWriter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import io.FieldInfo;
import text.TextWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class CancellationInfoRequest implements Message2 {

	public EntityId orderId;

	@Override
	public final int getId() {
		return 914;
	}

	@Override
	public final boolean isInitialized() {
		return this.orderId != null;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) {
		switch (tag) {
			case 2:
				this.orderId = (EntityId) in.readMessage(message);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(CancellationInfoRequest.class)) {
			throw new RuntimeException(CancellationInfoRequest.class + " does not extends " + cls);
		}
		out.writeInt32(1, 914);
		if (cls == null || cls.equals(CancellationInfoRequest.class)) {
			// A null orderId throws after 914 has already been written; isInitialized checks the
			// same field.
			if (this.orderId == null) {
				throw new RequiredFieldException("CancellationInfoRequest", "orderId");
			}
			out.writeMessage(2, verifyExtends, !verifyExtends ? null : EntityId.class, this.orderId);
		}
	}
	
	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("CancellationInfoRequest{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			// The masked result, not the field itself, decides the null and forced cases below.
			Message2 orderId = LogMasking.maskRecord(this.orderId, 1);
			FieldInfo fieldInfo = fieldFilter.fieldFor(2);
			// If the field is skipped, nothing prints. A null value prints only when forced, as
			// orderId*=null. A summarized value prints orderId*={..}, and any other value is
			// written by OptionalFieldWriter. With an exhausted filter the whole result is
			// CancellationInfoRequest{..}.
			if (!fieldInfo.isSkipped()) {
				if (orderId != null || fieldInfo.isForced()) {
					out.buffer.append("orderId*");
					out.write("=");
					if (orderId == null) {
						out.write("null");
					} else if (fieldInfo.isSummarized()) {
						out.write("{..}");
					} else {
						OptionalFieldWriter.writeValue(orderId, fieldInfo, out);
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
