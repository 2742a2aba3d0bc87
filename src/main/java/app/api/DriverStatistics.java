/*
 * Message 1280 holds statistics for one period: four required boxed fields, two optional nested
 * amounts and four optional primitives. Reading fills one field per tag. writeTo checks each
 * required field just before writing it and emits optional values only when they are set or
 * nonzero. printTo builds a masked log line through TextFieldWriter, and toString calls it with
 * the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class DriverStatistics implements Message2 {
 public float acceptanceRate;
 public StatisticsPeriod statisticsPeriod;
 public Long completedRides;
 public Integer daysActive;
 public Double cancellationRate;
 public Amount grossEarnings;
 public Amount netEarnings;
 public long millsActive;
 public long currentOnlineStartedAt;
 public long distance;

 @Override
 public final int getId() {
  // Must match the value that writeTo emits through writeInt(1, 1280).
  return 1280;
 }
 
 @Override
 public final boolean isInitialized() {
  // Only the four boxed fields are required, so a message carrying just tags 1 to 4 is complete.
  return (this.statisticsPeriod != null) && ((this.completedRides != null) && ((this.daysActive != null) && (this.cancellationRate != null)));
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws ProtoReadException {
  switch (i) {
  case 1: 
   // Wire codes 1 to 4 map to DAY, WEEK, MONTH and LAST_30_DAYS. Any other code, such as 0 or 5,
   // stores null, which makes isInitialized false and makes writeTo throw.
   int j = reader.readInt();
   StatisticsPeriod period = null;
   switch (j) {
   case 1: 
    period = StatisticsPeriod.DAY;
    break;
   case 2: 
    period = StatisticsPeriod.WEEK;
    break;
   case 3: 
    period = StatisticsPeriod.MONTH;
    break;
   case 4: 
    period = StatisticsPeriod.LAST_30_DAYS;
    break;
   }
   this.statisticsPeriod = period;
   break;
  case 2: 
   this.completedRides = Long.valueOf(reader.readLong());
   break;
  case 3: 
   this.daysActive = Integer.valueOf(reader.readInt());
   break;
  case 4: 
   this.cancellationRate = Double.valueOf(reader.readDouble());
   break;
  case 5: 
   this.grossEarnings = ((Amount)reader.readMessage(context));
   break;
  case 6: 
   this.netEarnings = ((Amount)reader.readMessage(context));
   break;
  case 7: 
   this.millsActive = reader.readLong();
   break;
  case 8: 
   this.currentOnlineStartedAt = reader.readLong();
   break;
  case 9: 
   this.distance = reader.readLong();
   break;
  // There is no case for tag 10, so that tag falls to default and is reported as not consumed.
  case 11: 
   this.acceptanceRate = reader.readFloat();
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  if ((targetClass != null) && (!targetClass.equals(DriverStatistics.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(DriverStatistics.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 1280);
  if ((targetClass != null) && (targetClass.equals(DriverStatistics.class))) {
   targetClass = null;
  }
  // fields are written only when serializing as this exact type
  if (targetClass == null)
  {
   // Each required check runs just before its own write, so a missing value throws after the
   // earlier tags have already reached the writer. For example, a null daysActive fails after tags
   // 1 and 2 have been written.
   if (this.statisticsPeriod == null) {
    throw new RequiredFieldException("DriverStatistics", "statisticsPeriod");
   }
   writer.writeEnum(1, this.statisticsPeriod.code);
   if (this.completedRides == null) {
    throw new RequiredFieldException("DriverStatistics", "completedRides");
   }
   writer.writeLong(2, completedRides.longValue());
   if (this.daysActive == null) {
    throw new RequiredFieldException("DriverStatistics", "daysActive");
   }
   writer.writeInt(3, daysActive.intValue());
   if (this.cancellationRate == null) {
    throw new RequiredFieldException("DriverStatistics", "cancellationRate");
   }
   writer.writeDouble(4, cancellationRate.doubleValue());
   if (this.grossEarnings != null) {
    writer.writeMessage(5, typed, typed ? Amount.class : null, grossEarnings);
   }
   if (this.netEarnings != null) {
    writer.writeMessage(6, typed, typed ? Amount.class : null, netEarnings);
   }
   // Primitive fields stay 0 when their tag is absent, and zero values are skipped here, so after
   // a round trip an explicit 0 and a missing value look the same.
   if (millsActive != 0L) {
    writer.writeLong(7, millsActive);
   }
   if (currentOnlineStartedAt != 0L) {
    writer.writeLong(8, currentOnlineStartedAt);
   }
   if (distance != 0L) {
    writer.writeLong(9, distance);
   }
   // acceptanceRate goes out last under tag 11, after tag 9, which follows tag order rather than
   // the order the fields are declared.
   if (acceptanceRate != 0.0F) {
    writer.writeFloat(11, acceptanceRate);
   }
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("DriverStatistics{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  TextFieldWriter tfw = new TextFieldWriter(out, filter);
  // Names ending in an asterisk are exactly the four fields that isInitialized requires, and the
  // number passed with each name is its wire tag.
  tfw.appendValue("statisticsPeriod*", 1, LogMasking.mask(1, this.statisticsPeriod));
  tfw.appendValue("completedRides*", 2, LogMasking.mask(1, this.completedRides));
  tfw.appendValue("daysActive*", 3, LogMasking.mask(1, this.daysActive));
  tfw.appendValue("cancellationRate*", 4, LogMasking.mask(1, this.cancellationRate));
  // Nested amounts go through hideMessage and appendMessage instead of the per-value mask used for
  // the scalars.
  tfw.appendMessage(5, "grossEarnings", LogMasking.hideMessage(this.grossEarnings));
  tfw.appendMessage(6, "netEarnings", LogMasking.hideMessage(this.netEarnings));
  tfw.appendValue("millsActive", 7, LogMasking.mask(1, this.millsActive));
  tfw.appendValue("currentOnlineStartedAt", 8, LogMasking.mask(1, this.currentOnlineStartedAt));
  tfw.appendValue("distance", 9, LogMasking.mask(1, this.distance));
  tfw.appendValue("acceptanceRate", 11, LogMasking.mask(1, this.acceptanceRate));
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
