/*
 * Holds a required merchant id, a required provider type and an optional publishable key as a
 * numbered-field message. writeTo checks the extending class, writes id 1723 and calls
 * writeFields, which throws RequiredFieldException when merchantId or providerType is null.
 * mergeField fills the fields by numbers 1 to 3, and isInitialized repeats the two required
 * checks.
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

public final class ApplePayInfo implements Message2 {

	public String merchantId;
	public ApplePayProviderType providerType;
	public String stripePublishableKey;

	public ApplePayInfo() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(ApplePayInfo.class)) extending = null;
		if(extending==null) {
			if(merchantId==null) throw new RequiredFieldException("ApplePayInfo", "merchantId");
			// merchantId is written before providerType is checked, so a null providerType throws
			// after field 1 has already reached the writer.
			writer.writeString(1, merchantId);
			if(providerType==null) throw new RequiredFieldException("ApplePayInfo", "providerType");
			writer.writeEnum(2, providerType.code);
			// Optional field 3; a null value is skipped.
			if(stripePublishableKey!=null) {
				writer.writeString(3, stripePublishableKey);
			}
		}
	}

	@Override public final int getId() {
		return 1723;
	}

	@Override
	public final boolean isInitialized() {
		// Must stay in step with the two RequiredFieldException checks in writeFields.
		if(merchantId==null) return false;
		if(providerType==null) return false;
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) throws IOException {
		switch(number) {
			case 1:
			merchantId = reader.readString();
			break;
			case 2:
			ApplePayProviderType providerType$1;
			// Only codes 1 and 2 are mapped; any other gives null, so isInitialized returns false
			// and writing throws. Writing uses providerType.code, so a new ApplePayProviderType constant needs
			// a case here too.
			switch(reader.readInt()) {
				case 1:
				providerType$1 = ApplePayProviderType.NATIVE;
				break;
				case 2:
				providerType$1 = ApplePayProviderType.STRIPE;
				break;
				default:providerType$1 = null;
			}
			providerType = providerType$1;
			break;
			case 3:
			stripePublishableKey = reader.readString();
			break;
			// Numbers other than 1, 2 and 3 return false and change nothing.
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(ApplePayInfo.class)) {
			throw new RuntimeException(ApplePayInfo.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 1723);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("ApplePayInfo{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		// merchantId and providerType carry the "*" suffix, matching the two required checks in
		// writeFields.
		__out.writeString(1, "merchantId*", LogMasking.maskText(1, merchantId));
		__out.writeValue("providerType*", 2, LogMasking.maskValue(1, providerType));
		__out.writeString(3, "stripePublishableKey", LogMasking.maskText(1, stripePublishableKey));
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
