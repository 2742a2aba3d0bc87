/*
 * Carries one optional string, stripeConnectUrl, under field 1. It follows the same write, merge
 * and text-rendering path as the other messages here: writeTo writes id 1378 and then calls
 * writeFields, and mergeField fills the field when number 1 arrives.
 */
package app.api;

import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;

public final class ApiStripeConnectLinkResponse implements Message2 {

	public String stripeConnectUrl;

	public ApiStripeConnectLinkResponse() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(ApiStripeConnectLinkResponse.class)) extending = null;
		// A null URL writes nothing. A foreign extending class also writes nothing.
		if(extending==null&&stripeConnectUrl!=null) {
			writer.writeString(1, stripeConnectUrl);
		}
	}

	@Override public final int getId() {
		return 1378;
	}

	@Override
	public final boolean isInitialized() {
		// No field is required, so a freshly constructed instance already counts as initialized.
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) throws IOException {
		switch(number) {
			case 1:
			stripeConnectUrl = reader.readString();
			break;
			// Any other field number returns false and leaves the URL as it was.
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(ApiStripeConnectLinkResponse.class)) {
			throw new RuntimeException(ApiStripeConnectLinkResponse.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 1378);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("ApiStripeConnectLinkResponse{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		__out.writeString(1, "stripeConnectUrl", LogMasking.maskText(1, stripeConnectUrl));
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
