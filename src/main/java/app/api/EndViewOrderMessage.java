/*
 * Carries one required order id, an EntityId nested message under field 2. writeTo writes id 511
 * and then calls writeFields, which throws RequiredFieldException on a null id; mergeField reads
 * the nested message when number 2 arrives. writeAsString builds its text directly from the
 * filter's FieldState for field 2 instead of using a TextFieldWriter.
 */
package app.api;

import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;

public final class EndViewOrderMessage implements Message2 {

	public EntityId orderId;

	public EndViewOrderMessage() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(EndViewOrderMessage.class)) extending = null;
		if(extending==null) {
			if(orderId==null) throw new RequiredFieldException("EndViewOrderMessage", "orderId");
			writer.writeMessage(2, writeClass, writeClass?EntityId.class:null, orderId);
		}
	}

	@Override public final int getId() {
		return 511;
	}

	@Override
	public final boolean isInitialized() {
		if(orderId==null) return false;
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) {
		switch(number) {
			case 2:
			// A later field 2 entry replaces any earlier id rather than merging into it.
			orderId = (EntityId)reader.readMessage(viewBase);
			break;
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(EndViewOrderMessage.class)) {
			throw new RuntimeException(EndViewOrderMessage.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 511);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("EndViewOrderMessage{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		// The id is masked before the null test, so the printed null check applies to the masked
		// value, not the raw field.
		Message2 maskedOrderId = LogMasking.maskRecord(orderId, 1);
		// The state is looked up by wire number 2, the same number writeFields uses.
		FieldState orderIdState = logFilter.getFieldState(2);
		// the field is printed unless hidden; a null value only when nulls are shown
		if(!orderIdState.isHidden()&&(maskedOrderId!=null||orderIdState.showsNull())) {
			builder.buffer.append("orderId*");
			builder.write("=");
			if(maskedOrderId==null) {
				builder.write("null");
			} else if(orderIdState.isCollapsed()) {
				builder.write("{..}");
			} else {
				OptionalFieldWriter.writeNested(maskedOrderId, orderIdState, builder);
			}
		}
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
