/*
 * Carries a single required domain name string under field 2. writeTo checks the extending class,
 * writes id 998 and then calls writeFields, which throws RequiredFieldException when domainName is
 * null. mergeField stores the string when number 2 arrives, and isInitialized reports whether it
 * is set.
 */
package app.api;

import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;

public final class DomainSettingsRequest implements Message2 {

	public String domainName;

	public DomainSettingsRequest() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(DomainSettingsRequest.class)) extending = null;
		if(extending==null) {
			if(domainName==null) throw new RequiredFieldException("DomainSettingsRequest", "domainName");
			// The field number is 2, not 1. mergeField listens for the same number and returns
			// false for number 1.
			writer.writeString(2, domainName);
		}
	}

	@Override public final int getId() {
		return 998;
	}

	@Override
	public final boolean isInitialized() {
		// Same condition as the throw in writeFields, so an initialized instance never fails that
		// check.
		if(domainName==null) return false;
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) throws IOException {
		switch(number) {
			case 2:
			domainName = reader.readString();
			break;
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(DomainSettingsRequest.class)) {
			throw new RuntimeException(DomainSettingsRequest.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 998);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("DomainSettingsRequest{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		__out.writeString(2, "domainName*", LogMasking.maskText(1, domainName));
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
