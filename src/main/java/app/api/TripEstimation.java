/*
 * Holds a trip's price estimate and converts it to and from the proto encoding. It has five
 * required values (cost, cost type, tariff id, route index and price multiplier) and optional
 * payment types, discount, recalculation flag and toll data. mergeFrom handles one numbered record
 * per call, accumulating payment types across calls. writeTo emits the type id 990 and then every
 * field in ascending number order from 2 to 15, regardless of declaration order. isInitialized
 * checks the same five fields writeTo insists on, so a true result means writeTo's own
 * required-field checks will pass.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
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
import java.util.ArrayList;
import format.OptionalFieldWriter;

public final class TripEstimation implements Message2 {
	public Amount tollGatesFare; // 14 ref:[Amount]
	/**
	 * Primitive booleans, here and for recalculate, default to false and are written only when
	 * true, so a false value and an absent record read back the same.
	 */
	public boolean hasTolls; // 15
	public Amount cost; // 2 ref:[Amount]
	public CostType costType; // 3 ref:[CostType]
	public ArrayList paymentMethodTypes; // 4 ref:[PaymentType]
	public EntityId tariffId; // 5 ref:[EntityId]
	/**
	 * Boxed so that null can mean not received; the same holds for priceMultiplier, and both are
	 * required.
	 */
	public Integer routeIndex; // 6
	public Double priceMultiplier; // 7
	public EntityId discountCouponId; // 9 ref:[EntityId]
	public Amount discountCost; // 10 ref:[Amount]
	public boolean recalculate; // 11

	public static final int ID = 990;
	public static final String TAG = "TripEstimation";
	
	@Override
	public int getId() {
		return ID;
	}
	
	@Override
	public boolean isInitialized() {
		return cost != null && costType != null && tariffId != null && routeIndex != null && priceMultiplier != null;
	}

	@Override
	public boolean mergeFrom(ProtoReader in, ExpandableViewBase ids, int flag) throws ProtoReadException {
		switch (flag) {
			case 14: tollGatesFare = (Amount) in.readMessage(ids); return true;
			case 15: hasTolls = in.readBool(); return true;
			case 2: cost = (Amount) in.readMessage(ids); return true;
			case 3: 
				// Decodes the cost type inline: 0 gives MINIMUM, 1 gives ESTIMATED and 2 gives
				// FIXED_ESTIMATED. Any other number, such as 7, sets costType to null, which makes
				// isInitialized false and makes writeTo throw for costType.
				switch (in.readInt32()) {
					case 0: costType = CostType.MINIMUM; break;
					case 1: costType = CostType.ESTIMATED; break;
					case 2: costType = CostType.FIXED_ESTIMATED; break;
					default: costType = null; 
				}
				return true;
			// Field 4 is repeated. Each record appends one decoded entry, and the list is created
			// on first use, so three records give a three-element list in arrival order.
			case 4: {
				if(paymentMethodTypes == null) {
					paymentMethodTypes = new ArrayList<>();
				}
				paymentMethodTypes.add(PaymentType.fromCode(in.readInt32()));
				return true;
			}
			case 5: tariffId = (EntityId) in.readMessage(ids); return true;
			case 6: routeIndex = in.readInt32(); return true;
			case 7: priceMultiplier = in.readDouble(); return true;
			case 9: discountCouponId = (EntityId) in.readMessage(ids); return true;
			case 10: discountCost = (Amount) in.readMessage(ids); return true;
			case 11: recalculate = in.readBool(); return true;
		}
		return false;
	}

	@Override
	public void writeTo(AnimatedViewHolder rial, boolean c, Class t) throws IOException {
		if(t != null && !t.equals(TripEstimation.class)) {
			throw new RuntimeException("" + TripEstimation.class + " does not extends " + t);
		}
		rial.writeInt32(1, ID);
		if(t == null || t.equals(TripEstimation.class)) {
			t = null;
		}
		{
			Amount v = cost;
			if(v == null) {
				throw new RequiredFieldException(TAG, "cost");
			}
			rial.writeMessage(2, c, c? Amount.class : null, v);
		}
		{
			CostType v = costType;
			if(v == null) {
				throw new RequiredFieldException(TAG, "costType");
			}
			rial.writeEnum(3, v.code);
		}
		// Each entry goes out as its own record 4, in list order. Null entries are skipped, so a
		// list of x, null, y writes two records and reads back as two entries.
		ArrayList vl = paymentMethodTypes;
		if(vl != null) {
			for(int vix = 0, vlen = vl.size(); vix < vlen; vix++) {
				PaymentType v = (PaymentType) vl.get(vix);
				if(v != null) {
					rial.writeEnum(4, v.code);
				}
			}
		}
		{
			EntityId v = tariffId;
			if(v == null) {
				throw new RequiredFieldException(TAG, "tariffId");
			}
			rial.writeMessage(5, c, c? EntityId.class : null, v);
		}
		{
			Integer v = routeIndex;
			if(v == null) {
				throw new RequiredFieldException(TAG, "routeIndex");
			}
			rial.writeInt32(6, v);
		}
		{
			Double v = priceMultiplier;
			if(v == null) {
				throw new RequiredFieldException(TAG, "priceMultiplier");
			}
			rial.writeDouble(7, v);
		}
		{
			EntityId v = discountCouponId;
			if(v != null) {
				rial.writeMessage(9, c, c? EntityId.class : null, v);
			}
		}
		{
			Amount v = discountCost;
			if(v != null) {
				rial.writeMessage(10, c, c? Amount.class : null, v);
			}
		}
		{
			boolean v = recalculate;
			if(v) {
				rial.writeBool(11, v);
			}
		}
		{
			Amount v = tollGatesFare;
			if(v != null) {
				rial.writeMessage(14, c, c? Amount.class : null, v);
			}
		}
		{
			boolean v = hasTolls;
			if(v) {
				rial.writeBool(15, v);
			}
		}
	}

	/**
	 * Names ending in * mark the required fields. Each value passes through LogMasking before the
	 * writer sees it, and an empty filter prints only the tag followed by {..}.
	 */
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
			final int $Id = 2;
			$w.writeField($Id,"cost*", LogMasking.hideMessage(cost));
		}
		{
			final int $Id = 3;
			$w.writeNumberField("costType*", $Id, LogMasking.maskValue(1, costType));
		}
		{
			final int $Id = 4;
			$w.writeListField("paymentMethodTypes", LogMasking.hideStringList(paymentMethodTypes), $Id);
		}
		{
			final int $Id = 5;
			$w.writeField($Id,"tariffId*", LogMasking.maskRecord(tariffId, 1));
		}
		{
			final int $Id = 6;
			$w.writeNumberField("routeIndex*", $Id, LogMasking.maskValue(1, routeIndex));
		}
		{
			final int $Id = 7;
			$w.writeNumberField("priceMultiplier*", $Id, LogMasking.maskValue(1, priceMultiplier));
		}
		{
			final int $Id = 9;
			$w.writeField($Id,"discountCouponId", LogMasking.maskRecord(discountCouponId, 1));
		}
		{
			final int $Id = 10;
			$w.writeField($Id,"discountCost", LogMasking.hideMessage(discountCost));
		}
		{
			final int $Id = 11;
			OptionalFieldWriter.writeOptionalBool(recalculate, 1, $w, $Id, "recalculate");
		}
		{
			final int $Id = 14;
			$w.writeField($Id,"tollGatesFare", LogMasking.hideMessage(tollGatesFare));
		}
		{
			final int $Id = 15;
			OptionalFieldWriter.writeOptionalBool(hasTolls, 1, $w, $Id, "hasTolls");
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
