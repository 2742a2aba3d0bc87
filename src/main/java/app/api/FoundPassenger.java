/*
 * Pairs an optional passenger under field 2 with a repeated list of favorite addresses under field
 * 3. writeTo writes id 234 and then calls writeFields. mergeField replaces the passenger on each
 * field 2 entry and appends one address per field 3 entry. Neither field is required, so
 * isInitialized always returns true and writeFields has no required-field check of its own.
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

public final class FoundPassenger implements Message2 {

	public Passenger passenger;
	public ArrayList<FavoriteAddress> favoriteAddresses;

	public FoundPassenger() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(FoundPassenger.class)) extending = null;
		if(extending==null) {
			// A null passenger is skipped, and a null or empty address list also writes nothing.
			if(passenger!=null) {
				writer.writeMessage(2, writeClass, writeClass?Passenger.class:null, passenger);
			}
			if(favoriteAddresses!=null) {
				for(FavoriteAddress o : favoriteAddresses) {
					writer.writeMessage(3, writeClass, writeClass?FavoriteAddress.class:null, o);
				}
			}
		}
	}

	@Override public final int getId() {
		return 234;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) {
		switch(number) {
			case 2:
			passenger = (Passenger)reader.readMessage(viewBase);
			break;
			case 3:
			// The list starts out null and is created only on the first address, so an instance
			// with no addresses keeps null here.
			if(favoriteAddresses==null) favoriteAddresses = new ArrayList<>();
			favoriteAddresses.add((FavoriteAddress)reader.readMessage(viewBase));
			break;
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(FoundPassenger.class)) {
			throw new RuntimeException(FoundPassenger.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 234);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("FoundPassenger{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		// Both fields go through the LogMasking hide helpers rather than the mask helpers used for
		// plain values.
		__out.writeMessage(2, "passenger", LogMasking.hideMessage(passenger));
		__out.writeList("favoriteAddresses", LogMasking.hideMessageList(favoriteAddresses), 3);
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
