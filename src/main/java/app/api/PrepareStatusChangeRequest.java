/*
 * Message with no fields that carries only its type id. mergeFrom handles no field number,
 * isInitialized is always true, and writeTo writes just the type id after checking asClass. Both
 * text forms contain only the class name and braces.
 */
package app.api;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import text.TextWriter;

public final class PrepareStatusChangeRequest implements Message2 {
   public static final int TYPE_ID = 2472;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   @Override
   public final boolean isInitialized() {
      return true;
   }
   
   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
   {      
      // Every field number is reported as not handled, since the message has no fields.
      return false;
   }
   
   @Override
   public final void writeTo(
         AnimatedViewHolder output,
         boolean forceDuplicates,
         Class<?> asClass)
      throws IOException
   {
      if (asClass != null
            && !asClass
                  .equals(PrepareStatusChangeRequest.class))
      {
         // Any class other than null or this one throws before the type id is written.
         throw new RuntimeException(PrepareStatusChangeRequest.class + " does not extends " + asClass);
      }
      
      output.writeInt(1, TYPE_ID);
        
      
      if (asClass != null) {
         asClass.equals(PrepareStatusChangeRequest.class);
      }
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("PrepareStatusChangeRequest{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      
      writer.append("}");
   }
   
   @Override
   public final String toString()
   {
      // Builds the text directly rather than through appendFields. It always gives
      // "PrepareStatusChangeRequest{}", while appendFields with a collapsed filter gives
      // "PrepareStatusChangeRequest{..}".
      final StringBuilder writer = new StringBuilder();
      writer.append("PrepareStatusChangeRequest").append('{').append('}');       
      return writer.substring(0);
   }
}
