/*
 * Message 1847 carries one required variant string under tag 1. The string is read by tag, written
 * after the type id, and printed through TextFieldWriter with text masking.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class FeatureVariantResponse implements Message2 {
 public String variant;

 @Override
 public final int getId() {
  return 1847;
 }
 
 @Override
 public final boolean isInitialized() {
  // Only null counts as missing, so an empty string still makes the message complete.
  return variant != null;
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws IOException {
  switch (i) {
  case 1: 
   this.variant = reader.readString();
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  if ((targetClass != null) && (!targetClass.equals(FeatureVariantResponse.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(FeatureVariantResponse.class), " does not extends ", String.valueOf(targetClass)));
  }
  // The type id goes out with writeInt(1, ...), and variant then goes out with writeString under
  // the same number 1.
  writer.writeInt(1, 1847);
  if ((targetClass != null) && (targetClass.equals(FeatureVariantResponse.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   // A null variant throws after the type id has already been written.
   if (variant == null) {
    throw new RequiredFieldException("FeatureVariantResponse", "variant");
   }
   writer.writeString(1, variant);
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("FeatureVariantResponse{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  // The asterisk marks variant as required, and the text passes through maskText before the writer
  // sees it.
  new TextFieldWriter(out, filter).appendText(1, "variant*", LogMasking.maskText(1, variant));
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
