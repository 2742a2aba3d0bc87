/*
 * Message 319 holds four required values: idle time, idle mileage, speed time and speed mileage.
 * Reading sets one field for each of tags 2 to 5. writeTo emits the type id and then all four
 * values in tag order. printTo masks each value into a log line, and toString uses the default
 * filter.
 */
package app.api;

import app.logging2.LogMasking;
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

public final class TaximeterLeg implements Message2 {
 public Long idleTime;
 public Double idleMileage;
 public Long speedTime;
 public Double speedMileage;

 @Override
 public final int getId() {
  return 319;
 }
 
 @Override
 public final boolean isInitialized() {
  // All four fields must be set and none is optional, so a leg read from a message that lacks any
  // of tags 2 to 5 is incomplete.
  return (idleTime != null) && ((idleMileage != null) && ((speedTime != null) && (speedMileage != null)));
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws ProtoReadException {
  // Times are read as longs and mileages as doubles, and tag 1 or any tag above 5 returns false.
  switch (i) {
  case 5: 
   this.speedMileage = Double.valueOf(reader.readDouble());
   
   break;
  case 4: 
   this.speedTime = Long.valueOf(reader.readLong());
   
   break;
  case 3: 
   this.idleMileage = Double.valueOf(reader.readDouble());
   
   break;
  case 2: 
   this.idleTime = Long.valueOf(reader.readLong());
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  // Any target class other than null or TaximeterLeg throws before anything is written.
  if ((targetClass != null) && (!targetClass.equals(TaximeterLeg.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(TaximeterLeg.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 319);
  if ((targetClass != null) && (targetClass.equals(TaximeterLeg.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   // Checks run in tag order, so a missing idleTime throws before any field is written, while a
   // null idleMileage throws after idleTime has been written.
   if (idleTime == null) {
    throw new RequiredFieldException("TaximeterLeg", "idleTime");
   }
   writer.writeLong(2, idleTime.longValue());
   if (idleMileage == null) {
    throw new RequiredFieldException("TaximeterLeg", "idleMileage");
   }
   writer.writeDouble(3, idleMileage.doubleValue());
   if (speedTime == null) {
    throw new RequiredFieldException("TaximeterLeg", "speedTime");
   }
   writer.writeLong(4, speedTime.longValue());
   if (speedMileage == null) {
    throw new RequiredFieldException("TaximeterLeg", "speedMileage");
   }
   writer.writeDouble(5, speedMileage.doubleValue());
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("TaximeterLeg{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  TextFieldWriter tfw = new TextFieldWriter(out, filter);
  // Every name carries the asterisk because every field is required.
  tfw.appendValue("idleTime*", 2, LogMasking.mask(1, idleTime));
  tfw.appendValue("idleMileage*", 3, LogMasking.mask(1, idleMileage));
  tfw.appendValue("speedTime*", 4, LogMasking.mask(1, speedTime));
  tfw.appendValue("speedMileage*", 5, LogMasking.mask(1, speedMileage));
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
