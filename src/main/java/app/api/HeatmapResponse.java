/*
 * Message 904 holds a list of polygon statistics, required begin and expire times, and an optional
 * confidence percentage. Reading appends each tag-2 message to a list created on first use.
 * writeTo emits the list items, then the two times, then the percentage when it is nonzero.
 * printTo masks each field into a log line, and toString uses the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class HeatmapResponse implements Message2 {
 public ArrayList<PolygonStat> polygonStats;
 public Long beginTime;
 public Long expireTime;
 public int confidencePercentage;

 @Override
 public final int getId() {
  return 904;
 }
 
 @Override
 public final boolean isInitialized() {
  // polygonStats may be null or empty and confidencePercentage may be zero; only the two times are
  // required.
  return (beginTime != null) && (expireTime != null);
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws ProtoReadException {
  switch (i) {
  case 5: 
   this.confidencePercentage = reader.readInt();
   
   break;
  case 4: 
   this.expireTime = Long.valueOf(reader.readLong());
   
   break;
  case 3: 
   this.beginTime = Long.valueOf(reader.readLong());
   
   break;
  case 2: 
   // The list is created on the first tag-2 occurrence, so a message with no polygons keeps
   // polygonStats null rather than empty.
   if (this.polygonStats == null) {
    this.polygonStats = new ArrayList<>();
   }
   // Each occurrence adds one element in arrival order, so three tag-2 entries give a list of size
   // 3.
   this.polygonStats.add((PolygonStat)reader.readMessage(context));
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  if ((targetClass != null) && (!targetClass.equals(HeatmapResponse.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(HeatmapResponse.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 904);
  if ((targetClass != null) && (targetClass.equals(HeatmapResponse.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   // Elements are written as one tag-2 entry each, in list order, and a null or empty list writes
   // nothing, which mirrors how reading builds the list.
   if (polygonStats != null) {
    for (PolygonStat polygonStat : polygonStats) {
     writer.writeMessage(2, typed, typed ? PolygonStat.class : null, polygonStat);
    }
   }
   if (beginTime == null) {
    throw new RequiredFieldException("HeatmapResponse", "beginTime");
   }
   writer.writeLong(3, beginTime.longValue());
   if (expireTime == null) {
    throw new RequiredFieldException("HeatmapResponse", "expireTime");
   }
   writer.writeLong(4, expireTime.longValue());
   // Zero is skipped, so reading such a message back leaves the field at its default 0.
   if (confidencePercentage != 0) {
    writer.writeInt(5, confidencePercentage);
   }
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("HeatmapResponse{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  TextFieldWriter tfw = new TextFieldWriter(out, filter);
  tfw.appendMessageList("polygonStats", LogMasking.hideMessageList(polygonStats), 2);
  tfw.appendValue("beginTime*", 3, LogMasking.mask(1, beginTime));
  tfw.appendValue("expireTime*", 4, LogMasking.mask(1, expireTime));
  OptionalFieldWriter.appendInt(confidencePercentage, 1, tfw, 5, "confidencePercentage");
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
