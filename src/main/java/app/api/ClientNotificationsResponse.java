/*
 * Wraps a list of ClientNotification messages under repeated field 1. writeTo writes id 1975 and
 * then calls writeFields, which sends each list element as a separate field 1 entry; mergeField
 * appends one decoded element per incoming entry. No field is required, so isInitialized always
 * returns true.
 */
package app.api;

import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;

public final class ClientNotificationsResponse implements Message2 {

	public ArrayList<ClientNotification> notifications;

	public ClientNotificationsResponse() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(ClientNotificationsResponse.class)) extending = null;
		// A null list and an empty list both produce no field output, so a reader cannot tell them
		// apart.
		if(extending==null&&notifications!=null) {
			for(ClientNotification o : notifications) {
				writer.writeMessage(1, writeClass, writeClass?ClientNotification.class:null, o);
			}
		}
	}

	@Override public final int getId() {
		return 1975;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) {
		switch(number) {
			case 1:
			// The list is created on the first entry only. A message with no entries therefore
			// decodes with notifications left null, and code reading it must allow for null.
			if(notifications==null) notifications = new ArrayList<>();
			notifications.add((ClientNotification)reader.readMessage(viewBase));
			break;
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(ClientNotificationsResponse.class)) {
			throw new RuntimeException(ClientNotificationsResponse.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 1975);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("ClientNotificationsResponse{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		// The whole list is rendered through hideMessageList instead of element by element.
		__out.writeList("notifications", LogMasking.hideMessageList(notifications), 1);
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
