/*
 * Holds an order's waypoints, pickup time, timezone offset and special trip price and discount as
 * message 1678 in a numbered-tag format. mergeFrom is called once per incoming tag and fills one
 * field per call. writeTo emits the id under tag 1 followed by each set field under its own tag,
 * and appendFields builds the log text that toString returns. Tag numbers must match between
 * mergeFrom and writeTo for a write followed by a read to restore the same values.
 */
package app.api;

import app.model.Waypoint;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import text.TextWriter;
import strings.StringUtil;

/**
 * Order details with primary operator
 */
public final class PrimaryOperatorOrderDetails implements Message2 {
  
  /**
   * Grows by one element for each tag 1 read, and stays null when none arrive; writeTo treats null
   * the same as empty.
   */
  public ArrayList<Waypoint> waypoints;
  public long pickupTime;
  public long timezoneOffset;
  public SpecialTripPrice specialTripPrice;
  public SpecialTripDiscount specialTripDiscount;

  @Override
  public final int getId() {
    return 1678;
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so this message counts as complete even when every field is unset.
    return true;
  }

  @Override
  public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase ctx, int tag) throws ProtoReadException {
    switch (tag) {
      case 1: {
        if (waypoints == null) {
          waypoints = new ArrayList<>();
        }
        waypoints.add((Waypoint) reader.readMessage(ctx));
        return true;
      }
      case 2: {
        pickupTime = reader.readLong();
        return true;
      }
      case 3: {
        timezoneOffset = reader.readLong();
        return true;
      }
      case 4: {
        specialTripPrice = (SpecialTripPrice) reader.readMessage(ctx);
        return true;
      }
      case 5: {
        specialTripDiscount = (SpecialTripDiscount) reader.readMessage(ctx);
        return true;
      }
      default: {
        // Unknown tags return false, telling the caller that this message did not consume them.
        return false;
      }
    }
  }

  @Override
  public final void writeTo(AnimatedViewHolder output, boolean isRpc, Class relativeClass) throws IOException {
    // Only this exact class or null is accepted. Any other class throws here, so messageClass
    // below is null on every path that continues and the field block always runs.
    if (relativeClass != null && !relativeClass.equals(PrimaryOperatorOrderDetails.class)) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(PrimaryOperatorOrderDetails.class), " does not extends ", String.valueOf(relativeClass)));
    }
    Class messageClass = (relativeClass != null && relativeClass.equals(PrimaryOperatorOrderDetails.class)) ? null : relativeClass;
    
    output.writeInt(1, 1678);
    
    if (messageClass == null) {
      if (waypoints != null) {
        for (Waypoint value : waypoints) {
          output.writeMessage(1, isRpc, isRpc ? Waypoint.class : null, value);
        }
      }
      
      long timestamp = pickupTime;
      // Zero is not written: a pickupTime of 0 leaves tag 2 absent, and reading it back keeps the
      // default 0.
      if (timestamp != 0) {
        output.writeLong(2, timestamp);
      }
      long offset = timezoneOffset;
      if (offset != 0) {
        output.writeLong(3, offset);
      }
      SpecialTripPrice price = specialTripPrice;
      if (price != null) {
        output.writeMessage(4, isRpc, isRpc ? SpecialTripPrice.class : null, price);
      }
      SpecialTripDiscount discount = specialTripDiscount;
      if (discount != null) {
        output.writeMessage(5, isRpc, isRpc ? SpecialTripDiscount.class : null, discount);
      }
    }
  }

  @Override
  public final void appendFields(TextWriter w, FieldFilter filter) {
    w.append("PrimaryOperatorOrderDetails{");
    if (filter.isCollapsed()) {
      w.append("..}");
      return;
    }
    TextFieldWriter out = new TextFieldWriter(w, filter);
    // The argument orders differ: appendList takes name, value, tag; appendValue takes name, tag,
    // value; appendMessage takes tag, name, value.
    out.appendList("waypoints", LogMasking.hideMessageList(waypoints), 1);
    out.appendValue("pickupTime", 2, LogMasking.maskValue(1, pickupTime));
    out.appendValue("timezoneOffset", 3, LogMasking.maskValue(1, timezoneOffset));
    out.appendMessage(4, "specialTripPrice", LogMasking.hideMessage(specialTripPrice));
    out.appendMessage(5, "specialTripDiscount", LogMasking.hideMessage(specialTripDiscount));
    w.append("}");
  }

  @Override
  public final String toString() {
    TextWriter tmp = new TextWriter();
    appendFields(tmp, FieldFilter.DEFAULT);
    return tmp.toString();
  }
}
