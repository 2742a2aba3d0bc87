/*
 * Reports an order's new status. orderId and orderStatus are required; the dispatcher flag and the
 * attached event are optional. mergeField reads tags 2, 3, 5 and 6 into their fields, writeTo
 * writes the type id 602 and then those fields in tag order, and appendFields passes each value
 * through LogMasking before printing.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import java.io.IOException;

public final class UpdateOrderStatusMessage implements Message2 {

	/**
	 * A primitive, so an absent value and false look the same; writeTo sends it only when it is
	 * true.
	 */
	public boolean dispatcherActionRequired;
	public OrderStatus orderStatus;
	public OrderEventMessage event;
	public EntityId orderId;

	@Override
	public final int getId() {
		return 602;
	}

	@Override
	public final boolean isInitialized() {
		return this.orderId != null && this.orderStatus != null;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) throws ProtoReadException {
		switch (tag) {
			case 2:
				this.orderId = (EntityId) in.readMessage(message);
				return true;
			case 3:
				// The status number is converted by OrderStatus.fromCode. writeTo later sends
				// orderStatus.code, and throws if the stored status is null.
				this.orderStatus = OrderStatus.fromCode(in.readInt());
				return true;
			case 5:
				this.dispatcherActionRequired = in.readBool();
				return true;
			case 6:
				this.event = (OrderEventMessage) in.readMessage(message);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(UpdateOrderStatusMessage.class)) {
			throw new RuntimeException(UpdateOrderStatusMessage.class + " does not extends " + cls);
		}
		out.writeInt32(1, 602);
		if (cls == null || cls.equals(UpdateOrderStatusMessage.class)) {
			// orderId is checked and written before orderStatus, so a missing status throws with
			// 602 and the order id already in the output.
			if (this.orderId == null) {
				throw new RequiredFieldException("UpdateOrderStatusMessage", "orderId");
			}
			out.writeMessage(2, verifyExtends, !verifyExtends ? null : EntityId.class, this.orderId);
			if (this.orderStatus == null) {
				throw new RequiredFieldException("UpdateOrderStatusMessage", "orderStatus");
			}
			out.writeEnum(3, this.orderStatus.code);
			// false is never sent; a reader that finds no tag 5 keeps the default false, so both
			// values round-trip.
			if (this.dispatcherActionRequired) {
				out.writeBool(5, this.dispatcherActionRequired);
			}
			if (this.event != null) {
				out.writeMessage(6, verifyExtends, !verifyExtends ? null : OrderEventMessage.class, this.event);
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("UpdateOrderStatusMessage{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			final TextFieldWriter writer = new TextFieldWriter(out, fieldFilter);
			writer.writeObject(2, "orderId*", LogMasking.maskRecord(this.orderId, 1));
			writer.writeValue("orderStatus*", 3, LogMasking.maskValue(1, this.orderStatus));
			// Printed through OptionalFieldWriter with tag 5, the same number used on the wire.
			OptionalFieldWriter.writeBoolean(this.dispatcherActionRequired, 1, writer, 5, "dispatcherActionRequired");
			writer.writeObject(6, "event", LogMasking.hideMessage(this.event));

			out.write("}");
		}
	}

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		final FieldFilter filter = FieldFilter.NONE;
		this.appendFields(out, filter);
		return out.toString();
	}

}
