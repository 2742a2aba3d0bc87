/*
 * Concrete message type over PassengerPropertiesBase that declares no fields of its own. It
 * supplies the type id, returns true from isInitialized, and forwards field writing, text output
 * and copying to the base. writeTo writes its own type id only when asClass is null or this class;
 * for any other class the base performs the whole write with that asClass.
 */
package app.api;

import java.io.IOException;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import text.TextWriter;

public final class PassengerProperties extends PassengerPropertiesBase {
   public static final int TYPE_ID = 308;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   @Override
   public final boolean isInitialized() {
      // Returns true without checking any base field.
      return true;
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
                  .equals(PassengerProperties.class))
      {
         // For a different target class the base writeTo decides what to write, and this type's id
         // is not written.
         super.writeTo(output, forceDuplicates,
                  asClass);
         return;
      }
      
      output.writeInt(1, TYPE_ID);
      writeFields(output, forceDuplicates, asClass);
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("PassengerProperties{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      // Base fields appear between this class's name and the closing brace.
      super.appendFields(writer, fieldFilter);
      writer.append(", ");
         
      writer.append("}");
   }
   
   @Override
   public final String toString()
   {
      final TextWriter writer = new TextWriter();
      appendFields(writer, FieldFilter.DEFAULT);
      return writer.toString();
   }
   
      public PassengerProperties() {
      }
      
      public PassengerProperties(
         final PassengerPropertiesBase source)
      {
         super(source);
      }
      
      @Override
      public final PassengerPropertiesBase copy()
      {
         // super.copy() yields a base copy, which the copying constructor wraps so that the result
         // is again a PassengerProperties.
         return new PassengerProperties(super.copy());
      }
      
   
   @Override
   public final void writeFields(
         AnimatedViewHolder output,
         boolean forceDuplicates,
         Class<?> asClass)
      throws IOException
   {
      // This class is mapped to null before calling the base, so the base writes its fields as if
      // no target class had been given; any other class passes through unchanged.
      super.writeFields(output, forceDuplicates,
               asClass != null && asClass
               .equals(PassengerProperties.class)
                  ? null
                  : asClass);
   }
}
