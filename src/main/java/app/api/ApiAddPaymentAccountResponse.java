/*
 * Holds the reply to adding a payment account, which has one required nested ApiPaymentAccount.
 * mergeFrom fills that field from a ProtoReader. writeTo emits type id 1106 and then the account.
 * appendFieldsTo renders it as text for toString, after passing the account through
 * LogMasking.hideMessage. isInitialized checks the same condition that writeTo enforces, so a
 * message that passes it can be written without a RequiredFieldException.
 */
package app.api;

import app.logging2.LogMasking;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;

public final class ApiAddPaymentAccountResponse implements Message2 {

	public ApiPaymentAccount paymentAccount;

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId) {
		// Field 2 is the only id consumed; any other id returns false and is left to the caller.
		switch (fieldId) {
			case 2:
				paymentAccount = (ApiPaymentAccount) protoReader.readMessage(view);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		// Only a null class or this exact class is accepted; any other class aborts the write with
		// a RuntimeException naming both classes.
		if (from != null && !from.equals(ApiAddPaymentAccountResponse.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(ApiAddPaymentAccountResponse.class),
				" does not extends ", String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 1106);
		// After the check above, from is either null or this class, so this condition always holds
		// and the account is always written.
		if ((from != null && from.equals(ApiAddPaymentAccountResponse.class) ? null : from) == null) {
			if (paymentAccount == null) {
				throw new RequiredFieldException("ApiAddPaymentAccountResponse", "paymentAccount");
			}
			animatedViewHolder.writeMessage(2, creatorInited, null, paymentAccount);
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("ApiAddPaymentAccountResponse{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			Message2 value = LogMasking.hideMessage(paymentAccount);
			FieldState state = filter.forField(2);
			if (!state.isHidden() && (value != null || state.showsNull())) {
				// The asterisk marks the field that writeTo requires.
				textWriter.builder.append("paymentAccount*");
				textWriter.append("=");
				if (value == null) {
					textWriter.append("null");
				} else if (state.isCollapsed()) {
					textWriter.append("{..}");
				} else {
					OptionalFieldWriter.appendNested(value, state, textWriter);
				}
			}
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
		return 1106;
	}

	@Override
	public final boolean isInitialized() {
		return paymentAccount != null;
	}
}
