/*
 * Holds a request carrying three required values (an order id, primary operator order details and
 * a measurement) and converts it to and from the proto encoding. mergeFrom fills one field per
 * numbered record, and isInitialized reports whether all three are set. writeTo emits the type id
 * followed by the fields and fails on any missing one. appendFields and toString render a masked
 * text form for logs.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.Measurement;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import text.TextWriter;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;

public final class PrepareOrderUpdateOperatorRequest implements Message2 {
	public EntityId orderId; // 1 ref:[EntityId]
	public PrimaryOperatorOrderDetails primaryOperatorOrderDetails; // 2 ref:[PrimaryOperatorOrderDetails]
	public Measurement measurement; // 3 ref:[Measurement]

	public static final int ID = 1748;
	public static final String TAG = "PrepareOrderUpdateOperatorRequest";
	
	@Override
	public int getId() {
		return ID;
	}
	
	@Override
	public boolean isInitialized() {
		return orderId != null && primaryOperatorOrderDetails != null && measurement != null;
	}

	/**
	 * Called once per incoming record. It returns false for any number other than 1, 2 or 3, so
	 * the caller can treat that record as unknown. A repeated number overwrites the earlier value.
	 */
	@Override
	public boolean mergeFrom(ProtoReader in, ExpandableViewBase ids, int flag) throws ProtoReadException {
		switch (flag) {
			case 1: orderId = (EntityId) in.readMessage(ids); return true;
			case 2: primaryOperatorOrderDetails = (PrimaryOperatorOrderDetails) in.readMessage(ids); return true;
			case 3: measurement = Measurement.fromCode(in.readInt32()); return true;
		}
		return false;
	}

	/**
	 * The type check runs before anything is written, so a mismatched t produces no output. A
	 * missing required field, however, is detected only after the id and any earlier fields have
	 * already gone to the writer. When c is true, each nested message is written with its declared
	 * class.
	 */
	@Override
	public void writeTo(AnimatedViewHolder rial, boolean c, Class t) throws IOException {
		if(t != null && !t.equals(PrepareOrderUpdateOperatorRequest.class)) {
			throw new RuntimeException("" + PrepareOrderUpdateOperatorRequest.class + " does not extends " + t);
		}
		rial.writeInt32(1, ID);
		if(t == null || t.equals(PrepareOrderUpdateOperatorRequest.class)) {
			t = null;
		}
		{
			EntityId v = orderId;
			if(v == null) {
				throw new RequiredFieldException(TAG, "orderId");
			}
			rial.writeMessage(1, c, c? EntityId.class : null, v);
		}
		{
			PrimaryOperatorOrderDetails v = primaryOperatorOrderDetails;
			if(v == null) {
				throw new RequiredFieldException(TAG, "primaryOperatorOrderDetails");
			}
			rial.writeMessage(2, c, c? PrimaryOperatorOrderDetails.class : null, v);
		}
		{
			Measurement v = measurement;
			if(v == null) {
				throw new RequiredFieldException(TAG, "measurement");
			}
			rial.writeEnum(3, v.code);
		}
	}

	@Override
	public void appendFields(TextWriter $t, FieldFilter $m) {
		$t.write(TAG);
		$t.write("{");
		if($m.isEmpty()) {
			$t.write("..}");
			return;
		}
		TextFieldWriter $w = new TextFieldWriter($t, $m);
		{
			final int $Id = 1;
			$w.writeField($Id,"orderId*", LogMasking.maskRecord(orderId, 1));
		}
		{
			final int $Id = 2;
			$w.writeField($Id,"primaryOperatorOrderDetails*", LogMasking.hideMessage(primaryOperatorOrderDetails));
		}
		{
			final int $Id = 3;
			$w.writeNumberField("measurement*", $Id, LogMasking.maskValue(1, measurement));
		}
		$t.write("}");
	}

	@Override
	public String toString() {
		TextWriter $t = new TextWriter();
		appendFields($t, FieldFilter.NONE);
		return $t.toString();
	}
}
