/*
 * A message with id 922 that pairs a required ImageSize resolution with a required Image.
 * mergeFrom turns the int32 of field 1 into one of fifteen ImageSize constants and reads field 2
 * as a nested message. writeTo writes id 922, then the resolution's pixels and the image, and
 * throws when either is missing. appendFields builds the masked text that toString returns.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.ProtoReadException;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

public final class ResolutionImageEntry implements Message2 {
   
   @Override
   public final int getId() {
      return 922;
   }
   
   @Override
   public final boolean isValid() {
      // Both fields are required, matching the two RequiredFieldException checks in writeTo.
      return (resolution != null) && (image != null);
   }
   
   @Override
   public final boolean mergeFrom(final ProtoReader in, final ExpandableViewBase reg, final int fieldId) throws ProtoReadException {
      switch (fieldId) {
         case 1: {
               // The code read is compared with pixel sizes; for example 144 selects
               // ImageSize.x144.
               final int code = in.readInt32();
               
               switch (code) {
                  case 48:
                     resolution = ImageSize.x48;
                     break;
                  case 72:
                     resolution = ImageSize.x72;
                     break;
                  case 96:
                     resolution = ImageSize.x96;
                     break;
                  case 100:
                     resolution = ImageSize.x100;
                     break;
                  case 128:
                     resolution = ImageSize.x128;
                     break;
                  case 144:
                     resolution = ImageSize.x144;
                     break;
                  case 200:
                     resolution = ImageSize.x200;
                     break;
                  case 300:
                     resolution = ImageSize.x300;
                     break;
                  case 384:
                     resolution = ImageSize.x384;
                     break;
                  case 400:
                     resolution = ImageSize.x400;
                     break;
                  case 512:
                     resolution = ImageSize.x512;
                     break;
                  case 600:
                     resolution = ImageSize.x600;
                     break;
                  case 900:
                     resolution = ImageSize.x900;
                     break;
                  case 1200:
                     resolution = ImageSize.x1200;
                     break;
                  case 1800:
                     resolution = ImageSize.x1800;
                     break;
                  default:
                     // Any other code, such as 50, sets resolution to null rather than keeping an
                     // earlier value, so isValid then returns false.
                     resolution = null;
               } 
            }
            break;
         case 2:
            // The nested message is decoded with reg and cast to Image; a later field 2 replaces
            // the earlier image.
            image = (Image)in.readMessage(reg);
            break;
         default:
            return false;
      }
      return true;
   }
   
   @Override
   public final void writeTo(final AnimatedViewHolder out, final boolean packHeader, Class clazz) throws IOException {
      // Only null or ResolutionImageEntry.class is accepted; any other class throws before
      // writing.
      if ((clazz != null) && ! clazz.equals(ResolutionImageEntry.class))
         throw new RuntimeException(StringUtil.concat(String.valueOf(ResolutionImageEntry.class), " does not extends ", String.valueOf(clazz)));
      
      out.writeInt32(1, 922);
      
      // ResolutionImageEntry.class is turned into null, so both accepted arguments write the full
      // body.
      if ((clazz != null) && clazz.equals(ResolutionImageEntry.class))
         clazz = null;
      
      if (clazz == null) {
         // resolution is checked and written before image, so a missing resolution throws before
         // any field 2 bytes are written.
         if (resolution == null)
            throw new RequiredFieldException("ResolutionImageEntry", "resolution");
         
         // The enum is written by its pixels field rather than its ordinal.
         out.writeEnum(1, resolution.pixels);
         
         if (image == null)
            throw new RequiredFieldException("ResolutionImageEntry", "image");
         
         // With packHeader set, Image.class is passed for the nested message; otherwise null is
         // passed.
         out.writeMessage(2, packHeader, (packHeader? Image.class:null), image);
      }
   }
   
   @Override
   public final void appendFields(final TextWriter sb, final FieldFilter filter) {
      sb.append("ResolutionImageEntry{");
      
      if (filter.isEmpty()) {
         sb.append("..}");
         
         return;
      }
      
      final TextFieldWriter w = new TextFieldWriter(sb, filter);
      
      // The asterisks in the labels mark the two required fields.
      w.appendField("resolution*", 1, LogMasking.maskValue(1, resolution));
      w.appendObjectField(2, "image*", LogMasking.hideMessage(image));
      
      sb.append("}");
   }
   
   @Override
   public final String toString() {
      final TextWriter sb = new TextWriter();
      
      appendFields(sb, FieldFilter.NONE);
      
      return sb.toString();
   }
   
   public ImageSize resolution;
   
   public Image     image;
}
