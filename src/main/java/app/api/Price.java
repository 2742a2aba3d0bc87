/*
 * A price made of an optional source app type, a required fixed cost Amount and a required trip
 * percentage. mergeFrom maps the source code to a ClientAppType and reads the cost and the
 * percentage from fields 3 and 4. writeTo writes type id 719 and then the same fields in order.
 * Both the exceptions and the text form use the label OrderFee. isInitialized checks the two
 * fields that writeTo requires.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class Price implements Message2 {

	public ClientAppType orderSource;
	public Amount fixedCost;
	/**
	 * Boxed, so a percentage that was never read stays null and isInitialized can report it as
	 * missing.
	 */
	public Double tripPercent;

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId)
		throws ProtoReadException {
		switch (fieldId) {
			case 2:
				ClientAppType value = null;
				// Codes 1 to 6 map to constants; any other value leaves orderSource null, and
				// writeTo then omits it.
				switch (protoReader.readInt()) {
					case 1:
						value = ClientAppType.PASSENGER_APP;
						break;
					case 2:
						value = ClientAppType.DISPATCH_PANEL;
						break;
					case 3:
						value = ClientAppType.OUT_API;
						break;
					case 4:
						value = ClientAppType.BUTTON_APP;
						break;
					case 5:
						value = ClientAppType.DRIVER_APP;
						break;
					case 6:
						value = ClientAppType.DISPATCH_API;
						break;
				}
				orderSource = value;
				return true;
			case 3:
				fixedCost = (Amount) protoReader.readMessage(view);
				return true;
			case 4:
				tripPercent = protoReader.readDouble();
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from != null && !from.equals(Price.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(Price.class),
				" does not extends ", String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 719);
		if ((from != null && from.equals(Price.class) ? null : from) == null) {
			// The source is written from its value field. It goes out before the required checks,
			// so a missing cost fails with field 2 already written.
			if (orderSource != null) {
				animatedViewHolder.writeInt(2, orderSource.value);
			}
			if (fixedCost == null) {
				throw new RequiredFieldException("OrderFee", "fixedCost");
			}
			animatedViewHolder.writeMessage(3, creatorInited,
				creatorInited ? Amount.class : null, fixedCost);
			if (tripPercent == null) {
				throw new RequiredFieldException("OrderFee", "tripPercent");
			}
			animatedViewHolder.writeDouble(4, tripPercent);
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("OrderFee{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			TextFieldWriter out = new TextFieldWriter(textWriter, filter);
			// Only the two required fields carry an asterisk.
			out.appendValue("orderSource", 2, LogMasking.maskValue(1, orderSource));
			out.appendMessage(3, "fixedCost*", LogMasking.hideMessage(fixedCost));
			out.appendValue("tripPercent*", 4, LogMasking.maskValue(1, tripPercent));
			textWriter.append("}");
		}
	}

	@Override
	public final String toString() {
		TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final int getId() {
		return 719;
	}

	@Override
	public final boolean isInitialized() {
		return fixedCost != null && tripPercent != null;
	}
}
