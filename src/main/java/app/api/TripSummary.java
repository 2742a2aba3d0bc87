/*
 * Groups a trip's cost amounts, two fee lists, distance, a required time value and a coupon flag
 * into message 256. mergeFrom sets one field per tag and appends to the fee lists for their
 * repeated tags. writeTo writes the id under tag 1, then each field in ascending tag order.
 * appendFields renders the same fields for logs through LogMasking, and toString returns that
 * text. Tag 5 is used by neither read nor write.
 */
package app.api;

import app.model.Amount;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class TripSummary implements Message2 {
  
  public Amount totalCost;
  /**
   * Primitive, so an unset distance and 0 cannot be told apart; writeTo omits it when it is 0.
   */
  public long distance;
  /**
   * Boxed so that absence can be detected: this is the single required field, checked by
   * isInitialized and writeTo.
   */
  public Long time;
  public Amount extraCost;
  public Amount tripCost;
  public Amount couponDiscount;
  public Amount finalCost;
  public Amount tips;
  public Amount cancellationFee;
  /**
   * Filled from repeated tag 12. appliedFees works the same way with tag 14, and the two lists are
   * kept separate.
   */
  public ArrayList<TripFee> possibleFees;
  public Amount grandTotal;
  public ArrayList<TripFee> appliedFees;
  public Amount roundingCorrectionValue;
  /**
   * Only true is written, so false round-trips as the default.
   */
  public boolean couponApplied;
  public Amount bonusAmount;

  @Override
  public final int getId() {
    return 256;
  }

  @Override
  public final boolean isInitialized() {
    // Completeness depends on time alone; all Amount fields and both lists may be null.
    return time != null;
  }

  @Override
  public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase ctx, int tag) throws ProtoReadException {
    switch (tag) {
      case 2: {
        totalCost = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 3: {
        this.distance = reader.readLong();
        return true;
      }
      case 4: {
        // The result of readLong is boxed into the Long field, which is what makes isInitialized
        // true.
        time = reader.readLong();
        return true;
      }
      case 6: {
        this.extraCost = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 7: {
        this.tripCost = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 8: {
        this.couponDiscount = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 9: {
        this.finalCost = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 10: {
        this.tips = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 11: {
        this.cancellationFee = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 12: {
        // Created lazily, so each tag 12 occurrence appends one fee in arrival order; two tag 12
        // entries yield a two-element list.
        if (possibleFees == null) {
          possibleFees = new ArrayList<>();
        }
        possibleFees.add((TripFee) reader.readMessage(ctx));
        return true;
      }
      case 13: {
        grandTotal = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 14: {
        if (appliedFees == null) {
          appliedFees = new ArrayList<>();
        }
        appliedFees.add((TripFee) reader.readMessage(ctx));
        return true;
      }
      case 15: {
        roundingCorrectionValue = (Amount) reader.readMessage(ctx);
        return true;
      }
      case 16: {
        couponApplied = reader.readBool();
        return true;
      }
      case 17: {
        bonusAmount = (Amount) reader.readMessage(ctx);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final void writeTo(AnimatedViewHolder output, boolean isRpc, Class relativeClass) throws IOException {
    // Any class other than TripSummary or null throws. Otherwise messageClass resolves to null and
    // every field below is written.
    if (relativeClass != null && !relativeClass.equals(TripSummary.class)) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(TripSummary.class), " does not extends ", String.valueOf(relativeClass)));
    }
    Class messageClass = (relativeClass != null && relativeClass.equals(TripSummary.class)) ? null : relativeClass;
    
    output.writeInt(1, 256);
    
    if (messageClass == null) {
      Amount amount = totalCost;
      if (amount != null) {
        output.writeMessage(2, isRpc, isRpc ? Amount.class : null, amount);
      }
      long dist = distance;
      // For example, a distance of 0 writes nothing for tag 3, while a distance of 1500 writes tag
      // 3 with 1500.
      if (dist != 0) {
        output.writeLong(3, dist);
      }
      Long sec = time;
      if (sec != null) {
        output.writeLong(4, sec);
      }
      else {
        // Reached when time is null; totalCost and distance may already have been written under
        // tags 2 and 3 by then.
        throw new RequiredFieldException("TripSummary", "time");
      }
      Amount amount2 = extraCost;
      if (amount2 != null) {
        output.writeMessage(6, isRpc, isRpc ? Amount.class : null, amount2);
      }
      Amount amount3 = tripCost;
      if (amount3 != null) {
        output.writeMessage(7, isRpc, isRpc ? Amount.class : null, amount3);
      }
      Amount amount4 = couponDiscount;
      if (amount4 != null) {
        output.writeMessage(8, isRpc, isRpc ? Amount.class : null, amount4);
      }
      Amount amount5 = finalCost;
      if (amount5 != null) {
        output.writeMessage(9, isRpc, isRpc ? Amount.class : null, amount5);
      }
      Amount amount6 = tips;
      if (amount6 != null) {
        output.writeMessage(10, isRpc, isRpc ? Amount.class : null, amount6);
      }
      Amount amount7 = cancellationFee;
      if (amount7 != null) {
        output.writeMessage(11, isRpc, isRpc ? Amount.class : null, amount7);
      }
      if (possibleFees != null) {
        // Each fee becomes its own tag 12 entry in list order, and a null or empty list writes
        // nothing.
        for (TripFee value : possibleFees) {
          output.writeMessage(12, isRpc, isRpc ? TripFee.class : null, value);
        }
      }
      Amount amount8 = grandTotal;
      if (amount8 != null) {
        output.writeMessage(13, isRpc, isRpc ? Amount.class : null, amount8);
      }
      if (appliedFees != null) {
        for (TripFee value4 : appliedFees) {
          output.writeMessage(14, isRpc, isRpc ? TripFee.class : null, value4);
        }
      }
      Amount amount9 = roundingCorrectionValue;
      if (amount9 != null) {
        output.writeMessage(15, isRpc, isRpc ? Amount.class : null, amount9);
      }
      boolean applied = couponApplied;
      // false is skipped, and because couponApplied is primitive, reading a message without tag 16
      // also yields false.
      if (applied) {
        output.writeBool(16, applied);
      }
      Amount amount10 = bonusAmount;
      if (amount10 != null) {
        output.writeMessage(17, isRpc, isRpc ? Amount.class : null, amount10);
      }
    }
  }

  @Override
  public final void appendFields(TextWriter w, FieldFilter filter) {
    w.append("TripSummary{");
    if (filter.isCollapsed()) {
      w.append("..}");
      return;
    }
    TextFieldWriter out = new TextFieldWriter(w, filter);
    out.appendMessage(2, "totalCost", LogMasking.hideMessage(totalCost));
    out.appendValue("distance", 3, LogMasking.maskValue(1, distance));
    // The asterisk in the label marks the required field in the log text.
    out.appendValue("time*", 4, LogMasking.maskValue(1, time));
    out.appendMessage(6, "extraCost", LogMasking.hideMessage(extraCost));
    out.appendMessage(7, "tripCost", LogMasking.hideMessage(tripCost));
    out.appendMessage(8, "couponDiscount", LogMasking.hideMessage(couponDiscount));
    out.appendMessage(9, "finalCost", LogMasking.hideMessage(finalCost));
    out.appendMessage(10, "tips", LogMasking.hideMessage(tips));
    out.appendMessage(11, "cancellationFee", LogMasking.hideMessage(cancellationFee));
    // appendList takes name, value, then tag, unlike appendMessage, which takes the tag first.
    out.appendList("possibleFees", LogMasking.hideMessageList(possibleFees), 12);
    out.appendMessage(13, "grandTotal", LogMasking.hideMessage(grandTotal));
    out.appendList("appliedFees", LogMasking.hideMessageList(appliedFees), 14);
    out.appendMessage(15, "roundingCorrectionValue", LogMasking.hideMessage(roundingCorrectionValue));
    // The boolean goes through OptionalFieldWriter.appendBool, which receives the writer, tag and
    // name together.
    OptionalFieldWriter.appendBool(couponApplied, 1, out, 16, "couponApplied");
    out.appendMessage(17, "bonusAmount", LogMasking.hideMessage(bonusAmount));
    w.append("}");
  }

  @Override
  public final String toString() {
    TextWriter tmp = new TextWriter();
    appendFields(tmp, FieldFilter.DEFAULT);
    return tmp.toString();
  }
}
