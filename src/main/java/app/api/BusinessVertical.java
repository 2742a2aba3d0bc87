/*
 * Encodes a business vertical as a required service type under field 1 plus an optional URL under
 * field 2. writeTo checks the extending class, writes id 2344 and then calls writeFields.
 * mergeField turns the incoming integer code into a ServiceType through an explicit switch, and
 * isInitialized reports whether that type is set.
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

public final class BusinessVertical implements Message2 {

	public ServiceType type;
	public String url;

	public BusinessVertical() {}

	public final void writeFields(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&extending.equals(BusinessVertical.class)) extending = null;
		if(extending==null) {
			// A null type throws before any field is written.
			if(type==null) throw new RequiredFieldException("BusinessVertical", "type");
			// Writes the constant's code field. A value survives a round trip only when the switch
			// in mergeField maps that code back to the same constant.
			writer.writeEnum(1, type.code);
			if(url!=null) {
				writer.writeString(2, url);
			}
		}
	}

	@Override public final int getId() {
		return 2344;
	}

	@Override
	public final boolean isInitialized() {
		if(type==null) return false;
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) throws IOException {
		switch(number) {
			case 1:
			ServiceType type$1;
			// Codes 1 through 21 are each mapped, with 1 and 2 listed last; case order has no
			// effect. For example, 14 gives DELIVERY_15_MIN, while 0 or 22 give null, which leaves
			// isInitialized false and makes writeFields throw.
			switch(reader.readInt()) {
				case 3:
				type$1 = ServiceType.GROCERY;
				break;
				case 4:
				type$1 = ServiceType.FOOD_AND_GROCERY;
				break;
				case 5:
				type$1 = ServiceType.EATS;
				break;
				case 6:
				type$1 = ServiceType.SHOP;
				break;
				case 7:
				type$1 = ServiceType.STORE;
				break;
				case 8:
				type$1 = ServiceType.PET_STORE;
				break;
				case 9:
				type$1 = ServiceType.CONVENIENCE_STORE;
				break;
				case 10:
				type$1 = ServiceType.EXPRESS;
				break;
				case 11:
				type$1 = ServiceType.DELIVERY;
				break;
				case 12:
				type$1 = ServiceType.DELIVERY_EXPRESS;
				break;
				case 13:
				type$1 = ServiceType.DELIVERY_FAST;
				break;
				case 14:
				type$1 = ServiceType.DELIVERY_15_MIN;
				break;
				case 15:
				type$1 = ServiceType.DELIVERY_30_MIN;
				break;
				case 16:
				type$1 = ServiceType.MARKET;
				break;
				case 17:
				type$1 = ServiceType.MARKETPLACE;
				break;
				case 18:
				type$1 = ServiceType.HYPER_MARKET;
				break;
				case 19:
				type$1 = ServiceType.SUPER_MARKET;
				break;
				case 20:
				type$1 = ServiceType.MINI_MARKET;
				break;
				case 21:
				type$1 = ServiceType.PHARMACY;
				break;
				case 1:
				type$1 = ServiceType.RIDE;
				break;
				case 2:
				type$1 = ServiceType.FOOD;
				break;
				default:type$1 = null;
			}
			type = type$1;
			break;
			case 2:
			url = reader.readString();
			break;
			// Any number other than 1 or 2 returns false and changes nothing.
			default:return false;
		}
		return true;
	}

	@Override
	public final void writeTo(AnimatedViewHolder writer, boolean writeClass, Class extending) throws IOException {
		if(extending!=null&&!extending.equals(BusinessVertical.class)) {
			throw new RuntimeException(BusinessVertical.class+" does not extends "+extending);
		}
		writer.writeMessageId(1, 2344);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public final void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("BusinessVertical{");
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		// Only type carries the "*" suffix, matching the single required check in writeFields.
		__out.writeValue("type*", 1, LogMasking.maskValue(1, type));
		__out.writeString(2, "url", LogMasking.maskText(1, url));
		builder.write("}");
	}

	@Override
	public final String toString() {
		TextWriter builder = new TextWriter();
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
