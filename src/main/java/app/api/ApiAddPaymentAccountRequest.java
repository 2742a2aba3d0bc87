/*
 * Encodes and decodes a payment-account request as message type 1105 through the Message2
 * interface. writeTo emits the type id as field 1, then the required gateway id as field 2, each
 * data tuple as field 3, the optional key string as field 4 and the raw bytes as field 5.
 * parseField fills the same public fields by field number, isInitialized reports whether writeTo
 * can succeed, and appendFieldsTo renders a masked text form that toString uses.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class ApiAddPaymentAccountRequest implements Message2 {

	@Override
	public final int getId() {
		return 1105;
	}

	/**
	 * Sets only the required field, so an object built here passes isInitialized; the other fields
	 * stay null and are left out when written.
	 */
	public ApiAddPaymentAccountRequest(
			final EntityId paymentGatewayId) {
		this.paymentGatewayId = paymentGatewayId;
	}

	@Override
	public final boolean isInitialized() {
		return paymentGatewayId != null;
	}

	@Override
	public final void writeTo(
			final AnimatedViewHolder out,
			final boolean lite,
			Class extendsClass) throws IOException {
		// Any class other than this one is rejected before anything is written; null and this
		// class both lead to full field output, because the next check clears a matching class.
		if (extendsClass != null && !extendsClass.equals(ApiAddPaymentAccountRequest.class)) {
			throw new RuntimeException(String.valueOf(ApiAddPaymentAccountRequest.class) + " does not extends " + extendsClass);
		}
		out.writeInt32(1, 1105);
		if (extendsClass != null && extendsClass.equals(ApiAddPaymentAccountRequest.class)) {
			extendsClass = null;
		}
		if (extendsClass == null) {
			EntityId paymentGatewayId = this.paymentGatewayId;
			if (paymentGatewayId != null) {
				out.writeMessage(2, lite, lite ? EntityId.class : null, paymentGatewayId);
			} else {
				// Field 1 is already in out when this throws; isInitialized tests the same
				// condition, so a caller can detect it beforehand.
				throw new RequiredFieldException(
						"ApiAddPaymentAccountRequest",
						"paymentGatewayId");
			}
			ArrayList<ApiPaymentAccountDataTuple> data = this.data;
			if (data != null) {
				// Each tuple becomes its own field-3 entry in list order; a null or empty list
				// writes nothing.
				for (ApiPaymentAccountDataTuple dataElement : data) {
					out.writeMessage(3, lite, lite ? ApiPaymentAccountDataTuple.class : null, dataElement);
				}
			}
			String encryptionKey = this.encryptionKey;
			if (encryptionKey != null) {
				out.writeString(4, encryptionKey);
			}
			byte[] requestData = this.requestData;
			if (requestData != null) {
				out.writeBytes(5, requestData);
			}
		}
	}

	@Override
	public final boolean parseField(final ProtoReader in, final ExpandableViewBase animationView2, final int id) throws IOException {
		switch (id) {
			case 2: {
				paymentGatewayId = (EntityId) in.readMessage(animationView2);
				return true;
			}
			case 3: {
				// The list is created on the first field-3 entry, so data stays null when the
				// input has none, and each later entry appends.
				if (data == null) {
					data = new ArrayList<>();
				}
				data.add((ApiPaymentAccountDataTuple) in.readMessage(animationView2));
				return true;
			}
			case 4: {
				encryptionKey = in.readString();
				return true;
			}
			case 5: {
				requestData = in.readBytes();
				return true;
			}
			default:
				// Unrecognized field ids return false for the caller to handle.
				return false;
		}
	}

	public EntityId paymentGatewayId;
	public ArrayList<ApiPaymentAccountDataTuple> data;
	public String encryptionKey;
	public byte[] requestData;

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final void appendFieldsTo(
			final TextWriter out,
			final FieldFilter filter) {
		out.write("ApiAddPaymentAccountRequest{");
		if (filter.isEmpty()) {
			out.write("..}");
			return;
		}
		final TextFieldWriter textFieldWriter = new TextFieldWriter(out, filter);
		// The asterisk marks the one required field, matching isInitialized; every value passes
		// through LogMasking before printing.
		textFieldWriter.writeMessage(2, "paymentGatewayId*", LogMasking.maskRecord(paymentGatewayId, 1));
		textFieldWriter.writeMessageList("data", LogMasking.hideMessageList(data), 3);
		textFieldWriter.writeString(4, "encryptionKey", LogMasking.maskText(1, encryptionKey));
		textFieldWriter.writeField("requestData", 5, LogMasking.maskValue(1, requestData));
		out.write("}");
	}

	public ApiAddPaymentAccountRequest() {
	}

}
