/*
 * A message with id 686 that carries a required geoService enum, an optional locale string and a
 * kill flag. mergeFrom fills one field for each field id read from a ProtoReader. writeTo writes
 * id 686 as field 1 and then the fields that are set. appendFields builds a masked text form,
 * which toString returns using FieldFilter.NONE.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.GeoService;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class GeoApiRequest implements Message2 {
   
   @Override
   public final int getId() {
      return 686;
   }
   
   @Override
   public final boolean isValid() {
      // Only geoService is required; locale and kill may be absent and the message still counts as
      // valid.
      return geoService != null;
   }
   
   @Override
   public final boolean mergeFrom(final ProtoReader in, final ExpandableViewBase reg, final int fieldId) throws IOException {
      switch (fieldId) {
         case 2:
            // The int32 code is stored as whatever GeoService.fromCode returns for it, and a later
            // field 2 replaces an earlier one.
            geoService = GeoService.fromCode(in.readInt32());
            break;
         case 3:
            locale = in.readString();
            break;
         case 4:
            kill = in.readBool();
            break;
         default:
            // Any field id other than 2, 3 or 4 returns false and leaves the object unchanged.
            return false;
      }
      return true;
   }
   
   @Override
   public final void writeTo(final AnimatedViewHolder out, final boolean packHeader, Class clazz) throws IOException {
      // Only null or GeoApiRequest.class is accepted; any other class throws before anything is
      // written.
      if ((clazz != null) && ! clazz.equals(GeoApiRequest.class))
         throw new RuntimeException(StringUtil.concat(String.valueOf(GeoApiRequest.class), " does not extends ", String.valueOf(clazz)));
      
      out.writeInt32(1, 686);
      
      // GeoApiRequest.class is turned into null, so both accepted arguments write the full body.
      if ((clazz != null) && clazz.equals(GeoApiRequest.class))
         clazz = null;
      
      if (clazz == null) {
         // Writing throws RequiredFieldException when geoService is unset, even though the id was
         // already written; check isValid first to avoid a half-written message.
         if (geoService == null)
            throw new RequiredFieldException("GeoApiRequest", "geoService");
         
         out.writeEnum(2, geoService.code);
         
         if (locale != null)
            out.writeString(3, locale);
         
         // A false kill is not written, and an absent field 4 leaves kill false, so false survives
         // a round trip either way.
         if (kill)
            out.writeBool(4, kill);
      }
   }
   
   @Override
   public final void appendFields(final TextWriter sb, final FieldFilter filter) {
      sb.append("GeoApiRequest{");
      
      if (filter.isEmpty()) {
         sb.append("..}");
         
         return;
      }
      
      final TextFieldWriter w = new TextFieldWriter(sb, filter);
      
      // The asterisk in the label marks the required field, as in the other messages' required
      // labels.
      w.appendField("geoService*", 2, LogMasking.maskValue(1, geoService));
      w.appendStringField(3, "locale", LogMasking.maskText(1, locale));
      OptionalFieldWriter.appendOptionalBoolean(kill, 1, w, 4, "kill");
      
      sb.append("}");
   }
   
   @Override
   public final String toString() {
      final TextWriter sb = new TextWriter();
      
      appendFields(sb, FieldFilter.NONE);
      
      return sb.toString();
   }
   
   public GeoService geoService;
   
   public String     locale;
   
   public boolean    kill;
}
