/*
 * Identifies a payment method by its type and an optional name. Two instances are equal only when
 * their runtime classes match and both fields agree, and hashCode hashes the same two fields, so
 * equal instances have equal hashes. The copy constructor and copy both take the two fields, but
 * copy always produces a plain PaymentMethod2. writeTo writes type id 1204 and then calls
 * writeFields, which requires the type and writes the name only when present.
 */
package app.api;

import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public class PaymentMethod2 implements Message2 {

	public String name;
	public PaymentType paymentMethodType;

	public PaymentMethod2(PaymentType paymentType) {
		paymentMethodType = paymentType;
	}

	public PaymentMethod2(PaymentMethod2 other) {
		paymentMethodType = other.paymentMethodType;
		name = other.name;
	}

	public PaymentMethod2() {
	}

	/** The same method: of the same class, type and name. */
	@Override
	public boolean equals(Object other) {
		// The type is compared with ==, and the name with Objects.equals, so two null names count
		// as equal.
		return other != null && other.getClass() == getClass() && ((PaymentMethod2) other).paymentMethodType == paymentMethodType
				&& java.util.Objects.equals(((PaymentMethod2) other).name, name);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(paymentMethodType, name);
	}

	public PaymentMethod2 copy() {
		PaymentMethod2 result = new PaymentMethod2();
		result.paymentMethodType = paymentMethodType;
		result.name = name;
		return result;
	}

	@Override
	public boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				// The integer read here goes through PaymentType.fromCode, while writeFields
				// writes the type's code field.
				paymentMethodType = PaymentType.fromCode(protoReader.readInt());
				return true;
			case 3:
				name = protoReader.readString();
				return true;
		}
		return false;
	}

	@Override
	public void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from) throws IOException {
		// An instance of a subclass passes this check only with from null or PaymentMethod2.class,
		// and the error names its runtime class.
		if (from != null && !from.equals(PaymentMethod2.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ",
				String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 1204);
		writeFields(animatedViewHolder, creatorInited, from);
	}

	public void writeFields(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if ((from != null && from.equals(PaymentMethod2.class) ? null : from) == null) {
			if (paymentMethodType == null) {
				throw new RequiredFieldException("PaymentMethod", "paymentMethodType");
			}
			animatedViewHolder.writeInt(2, paymentMethodType.code);
			if (name != null) {
				animatedViewHolder.writeString(3, name);
				return;
			}
		}
	}

	@Override
	public void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		// The text label is PaymentMethod, the same name used in the RequiredFieldException above,
		// and not the class name.
		textWriter.append("PaymentMethod{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			TextFieldWriter out = new TextFieldWriter(textWriter, filter);
			out.appendValue("paymentMethodType*", 2, LogMasking.maskValue(1, paymentMethodType));
			out.appendText(3, "name", LogMasking.maskText(1, name));
			textWriter.append("}");
		}
	}

	@Override
	public String toString() {
		TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public int getId() {
		return 1204;
	}

	@Override
	public boolean isInitialized() {
		return paymentMethodType != null;
	}
}
