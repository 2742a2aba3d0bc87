/*
 * Carries one tariff's trip estimate and moves it between the proto stream and masked text: cost,
 * cost type, tariff, route index and price multiplier, plus an optional discount, coupon, payment
 * methods, toll fare and toll flag. Five fields are required: isInitialized checks them, and
 * writeTo throws RequiredFieldException at the first missing one in field-number order, after the
 * type id 1248 has already been written. The other fields are written only when set, and hasTolls
 * only when true.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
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
import java.util.ArrayList;

public final class ApiTripEstimation implements Message2 {

	public boolean hasTolls;
	public ApiMoney cost;
	public ApiMoney discountCost;
	public EntityId tariffId;
	public EntityId discountCouponId;
	public CostType costType;
	public ArrayList<PaymentMethodType> paymentMethodTypes;
	public Amount tollGatesFare;
	/**
	 * Boxed so that null can mean not received; isInitialized and writeTo treat null as missing,
	 * while a value of 0 counts as present.
	 */
	public Integer routeIndex;
	public Double priceMultiplier;

	@Override
	public final int getId() {
		return 1248;
	}

	@Override
	public final boolean isInitialized() {
		return this.cost != null && this.costType != null && this.tariffId != null && this.routeIndex != null && this.priceMultiplier != null;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) throws ProtoReadException {
		// Cases are matched by tag, not by position, so tags 20 and 21 may arrive before tags 4 to
		// 8. A repeated singular tag overwrites the earlier value.
		switch (tag) {
			case 1:
				this.cost = (ApiMoney) in.readMessage(message);
				return true;
			case 2:
				// unknown codes leave no cost type set
				switch (in.readInt()) {
					case 0:
						this.costType = CostType.MINIMUM;
						break;
					case 1:
						this.costType = CostType.ESTIMATED;
						break;
					case 2:
						this.costType = CostType.FIXED_ESTIMATED;
						break;
					default:
						this.costType = null;
						break;
				}
				return true;
			case 3:
				if (this.paymentMethodTypes == null) {
					this.paymentMethodTypes = new ArrayList();
				}
				// Each tag-3 occurrence appends one entry. If fromCode yields null for a code,
				// that null stays in the list, and writeTo skips it when writing.
				this.paymentMethodTypes.add(PaymentMethodType.fromCode(in.readInt()));
				return true;
			case 20:
				this.tollGatesFare = (Amount) in.readMessage(message);
				return true;
			case 21:
				this.hasTolls = in.readBool();
				return true;
			case 4:
				this.tariffId = (EntityId) in.readMessage(message);
				return true;
			case 5:
				this.routeIndex = in.readInt();
				return true;
			case 6:
				this.priceMultiplier = in.readDouble();
				return true;
			case 7:
				this.discountCost = (ApiMoney) in.readMessage(message);
				return true;
			case 8:
				this.discountCouponId = (EntityId) in.readMessage(message);
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(ApiTripEstimation.class)) {
			throw new RuntimeException(ApiTripEstimation.class + " does not extends " + cls);
		}
		out.writeInt32(1, 1248);
		if (cls == null || cls.equals(ApiTripEstimation.class)) {
			// Required checks run between writes, so a missing tariffId, for example, throws with
			// the id and cost already in the output. isInitialized tests the same five fields, so
			// it can be checked before writing.
			if (this.cost == null) {
				throw new RequiredFieldException("ApiTripEstimation", "cost");
			}
			out.writeMessage(1, verifyExtends, !verifyExtends ? null : ApiMoney.class, this.cost);
			if (this.costType == null) {
				throw new RequiredFieldException("ApiTripEstimation", "costType");
			}
			// The number written comes from CostType.value, while reading maps 0, 1 and 2 directly
			// to MINIMUM, ESTIMATED and FIXED_ESTIMATED.
			out.writeEnum(2, this.costType.value);
			if (this.paymentMethodTypes != null) {
				for (PaymentMethodType paymentMethodType : this.paymentMethodTypes) {
					if (paymentMethodType != null) {
						out.writeEnum(3, paymentMethodType.code);
					}
				}
			}
			if (this.tariffId == null) {
				throw new RequiredFieldException("ApiTripEstimation", "tariffId");
			}
			out.writeMessage(4, verifyExtends, !verifyExtends ? null : EntityId.class, this.tariffId);
			if (this.routeIndex == null) {
				throw new RequiredFieldException("ApiTripEstimation", "routeIndex");
			}
			out.writeInt32(5, this.routeIndex);
			if (this.priceMultiplier == null) {
				throw new RequiredFieldException("ApiTripEstimation", "priceMultiplier");
			}
			out.writeDouble(6, this.priceMultiplier);
			if (this.discountCost != null) {
				out.writeMessage(7, verifyExtends, !verifyExtends ? null : ApiMoney.class, this.discountCost);
			}
			if (this.discountCouponId != null) {
				out.writeMessage(8, verifyExtends, !verifyExtends ? null : EntityId.class, this.discountCouponId);
			}
			if (this.tollGatesFare != null) {
				out.writeMessage(20, verifyExtends, !verifyExtends ? null : Amount.class, this.tollGatesFare);
			}
			// A false value is never written; a reader that finds no tag 21 keeps the default
			// false, so both values round-trip.
			if (this.hasTolls) {
				out.writeBool(21, this.hasTolls);
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("ApiTripEstimation{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			final TextFieldWriter writer = new TextFieldWriter(out, fieldFilter);
			// Names ending in an asterisk are exactly the five fields writeTo requires. Each value
			// passes through a LogMasking call before the writer sees it.
			writer.writeObject(1, "cost*", LogMasking.hideMessage(this.cost));
			writer.writeValue("costType*", 2, LogMasking.maskValue(1, this.costType));
			writer.writeEnumList("paymentMethodTypes", LogMasking.hideStringList(this.paymentMethodTypes), 3);
			writer.writeObject(4, "tariffId*", LogMasking.maskRecord(this.tariffId, 1));
			writer.writeValue("routeIndex*", 5, LogMasking.maskValue(1, this.routeIndex));
			writer.writeValue("priceMultiplier*", 6, LogMasking.maskValue(1, this.priceMultiplier));
			writer.writeObject(7, "discountCost", LogMasking.hideMessage(this.discountCost));
			writer.writeObject(8, "discountCouponId", LogMasking.maskRecord(this.discountCouponId, 1));
			writer.writeObject(20, "tollGatesFare", LogMasking.hideMessage(this.tollGatesFare));
			OptionalFieldWriter.writeBoolean(this.hasTolls, 1, writer, 21, "hasTolls");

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
