/*
 * Wire message with id 145 that describes one profile document: its code, name, content type,
 * whether it is optional, its content, timestamps, a pattern, category, capitalization style, a
 * list of group numbers and expiration settings. mergeFrom decodes one field per call, maps
 * numeric enum values to DocumentContentType, DocumentType and CapitalizationMode, and collects
 * repeated field 12 into groups. isInitialized requires code, name, type and optional. writeTo
 * throws RequiredFieldException for the first of these that is null, then writes the optional
 * fields and skips any that are null, zero or false. copy makes an object whose groups list can
 * change without touching the original, and appendFields feeds masked values into the log text
 * used by toString.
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
import java.util.ArrayList;
import java.util.Iterator;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class ProfileDocument implements Message2 {
   public String code;
   public String name;
   public DocumentContentType type;
   public Boolean optional;
   public String content;
   /**
    * Zero means unset: writeTo leaves the field out when it is 0, and the same holds for deletedAt
    * and expirationDate.
    */
   public long createdAt;
   public long deletedAt;
   public String pattern;
   public DocumentType category;
   public CapitalizationMode style;
   /**
    * Integer values from field 12, kept in the order they were read; null until the first one
    * arrives.
    */
   public ArrayList groups;
   public long expirationDate;
   public boolean expirationDateRequired;
   public int minValidityPeriodInDays;
   public boolean expiresSoon;

   /**
    * Shallow copy: strings and enum constants are shared, but groups gets a new ArrayList, so
    * adding to or removing from either list leaves the other alone. A null groups stays null.
    */
   public final ProfileDocument copy() {
      ProfileDocument result = new ProfileDocument();
      result.code = this.code;
      result.name = this.name;
      result.type = this.type;
      result.optional = this.optional;
      result.content = this.content;
      result.createdAt = this.createdAt;
      result.deletedAt = this.deletedAt;
      result.pattern = this.pattern;
      result.category = this.category;
      result.style = this.style;
      if (this.groups != null) {
         result.groups = new ArrayList(this.groups);
      }

      result.expirationDate = this.expirationDate;
      result.expirationDateRequired = this.expirationDateRequired;
      result.minValidityPeriodInDays = this.minValidityPeriodInDays;
      result.expiresSoon = this.expiresSoon;
      return result;
   }

   @Override
   public int getId() {
      return 145;
   }

   @Override
   public boolean isInitialized() {
      boolean initialized;
      // All four required fields must be set; every other field may keep its null, zero or false
      // default.
      if (this.code != null && this.name != null && this.type != null && this.optional != null) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   @Override
   public boolean mergeFrom(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
      switch (field) {
         case 2:
            this.code = reader.readString();
            return true;
         case 3:
            this.name = reader.readString();
            return true;
         case 4:
            // 1 gives IMAGE and 2 gives TEXT; any other number, for example 7, leaves type null,
            // which makes isInitialized false and makes writeTo throw.
            int typeValue = reader.readInt();
            DocumentContentType parsedType;
            if (typeValue != 1) {
               if (typeValue != 2) {
                  parsedType = null;
               } else {
                  parsedType = DocumentContentType.TEXT;
               }
            } else {
               parsedType = DocumentContentType.IMAGE;
            }

            this.type = parsedType;
            return true;
         case 5:
            this.optional = reader.readBool();
            return true;
         case 6:
            this.content = reader.readString();
            return true;
         case 7:
            this.createdAt = reader.readLong();
            return true;
         case 8:
            this.deletedAt = reader.readLong();
            return true;
         case 9:
            this.pattern = reader.readString();
            return true;
         case 10:
            int categoryValue = reader.readInt();
            // Values 2 to 6 map to a category; 0, 1 and any other number leave category null. Case
            // 6 has no break, but it falls only into the empty default, so IDENTIFICATION is kept.
            DocumentType parsedCategory = null;
            switch (categoryValue) {
               case 2:
                  parsedCategory = DocumentType.PAYOUT;
                  break;
               case 3:
                  parsedCategory = DocumentType.RECEIPT;
                  break;
               case 4:
                  parsedCategory = DocumentType.PAYMENT;
                  break;
               case 5:
                  parsedCategory = DocumentType.WASL;
                  break;
               case 6:
                  parsedCategory = DocumentType.IDENTIFICATION;
               case 0:
               case 1:
               default:
                  break;
            }

            this.category = parsedCategory;
            return true;
         case 11:
            int styleValue = reader.readInt();
            // Values 1 to 4 map to a style, with 1 handled inside default; any other number, such
            // as 0, leaves style null.
            CapitalizationMode parsedStyle = null;
            switch (styleValue) {
               case 2:
                  parsedStyle = CapitalizationMode.CAPITALIZE_SENTENCE;
                  break;
               case 3:
                  parsedStyle = CapitalizationMode.CAPITALIZE_WORDS;
                  break;
               case 4:
                  parsedStyle = CapitalizationMode.CAPITALIZE_ALL;
                  break;
               default:
                  if (styleValue == 1) {
                     parsedStyle = CapitalizationMode.NORMAL;
                  }
            }

            this.style = parsedStyle;
            return true;
         case 12:
            // The list is created on the first occurrence, so field 12 entries add up across
            // calls. Three occurrences carrying 4, 9 and 4 give groups [4, 9, 4], with the
            // duplicate kept.
            if (this.groups == null) {
               this.groups = new ArrayList();
            }

            this.groups.add(reader.readInt());
            return true;
         case 13:
            this.expirationDate = reader.readLong();
            return true;
         case 14:
            this.expirationDateRequired = reader.readBool();
            return true;
         case 15:
            this.minValidityPeriodInDays = reader.readInt();
            return true;
         case 16:
            this.expiresSoon = reader.readBool();
            return true;
         default:
            return false;
      }
   }

   @Override
   public void writeTo(AnimatedViewHolder writer, boolean typed, Class clazz) throws IOException {
      Class selfClass = ProfileDocument.class;
      if (clazz != null && !clazz.equals(selfClass)) {
         throw new RuntimeException(StringUtil.concat(String.valueOf(selfClass), " does not extends ", String.valueOf(clazz)));
      } else {
         // Id 145 goes first, ahead of every field.
         writer.writeInt(1, 145);
         // A target of this exact class is treated like no target.
         Class target = clazz;
         if (clazz != null && clazz.equals(selfClass)) {
            target = null;
         }

         // clazz is null or ProfileDocument at this point, so target is null and this block always
         // runs.
         if (target == null) {
            // Required fields are checked in the order code, name, type, optional; anything
            // already written stays in the writer when a later check throws.
            String text = this.code;
            if (text == null) {
               throw new RequiredFieldException("ProfileDocument", "code");
            }

            writer.writeString(2, text);
            text = this.name;
            if (text == null) {
               throw new RequiredFieldException("ProfileDocument", "name");
            }

            writer.writeString(3, text);
            DocumentContentType typeValue = this.type;
            if (typeValue == null) {
               throw new RequiredFieldException("ProfileDocument", "type");
            }

            // Enums are written through their value field.
            writer.writeEnum(4, typeValue.value);
            Boolean optionalValue = this.optional;
            if (optionalValue == null) {
               throw new RequiredFieldException("ProfileDocument", "optional");
            }

            writer.writeBool(5, optionalValue);
            String optionalText = this.content;
            if (optionalText != null) {
               writer.writeString(6, optionalText);
            }

            // A zero timestamp is treated as absent and is not written, so a reader of a fresh
            // object sees the default 0.
            long time = this.createdAt;
            if (time != 0L) {
               writer.writeLong(7, time);
            }

            time = this.deletedAt;
            if (time != 0L) {
               writer.writeLong(8, time);
            }

            optionalText = this.pattern;
            if (optionalText != null) {
               writer.writeString(9, optionalText);
            }

            DocumentType categoryValue = this.category;
            if (categoryValue != null) {
               writer.writeEnum(10, categoryValue.value);
            }

            CapitalizationMode styleValue = this.style;
            if (styleValue != null) {
               writer.writeEnum(11, styleValue.value);
            }

            // Each non-null group is written as its own field 12 entry, matching how mergeFrom
            // appends one value per occurrence; null entries are skipped.
            ArrayList groupList = this.groups;
            if (groupList != null) {
               Iterator iterator = groupList.iterator();

               while(iterator.hasNext()) {
                  Integer group = (Integer)iterator.next();
                  if (group != null) {
                     writer.writeInt(12, group);
                  }
               }
            }

            time = this.expirationDate;
            if (time != 0L) {
               writer.writeLong(13, time);
            }

            // A false boolean and an integer 0 are left out, the same way zero timestamps are.
            if (this.expirationDateRequired) {
               writer.writeBool(14, true);
            }

            if (this.minValidityPeriodInDays != 0) {
               writer.writeInt(15, this.minValidityPeriodInDays);
            }

            if (this.expiresSoon) {
               writer.writeBool(16, true);
            }
         }

      }
   }

   @Override
   public final void appendFields(TextWriter out, FieldFilter filter) {
      out.append("ProfileDocument{");
      if (filter.isExhausted()) {
         out.append("..}");
      } else {
         TextFieldWriter fields = new TextFieldWriter(out, filter);
         // Field names that end in an asterisk are the four that isInitialized checks.
         fields.appendTextField(2, "code*", LogMasking.maskText(1, this.code));
         fields.appendTextField(3, "name*", LogMasking.maskText(1, this.name));
         fields.appendValueField("type*", 4, LogMasking.maskValue(1, this.type));
         fields.appendValueField("optional*", 5, LogMasking.maskValue(1, this.optional));
         fields.appendTextField(6, "content", LogMasking.maskText(3, this.content));
         fields.appendValueField("createdAt", 7, LogMasking.maskValue(1, this.createdAt));
         fields.appendValueField("deletedAt", 8, LogMasking.maskValue(1, this.deletedAt));
         fields.appendTextField(9, "pattern", LogMasking.maskText(1, this.pattern));
         fields.appendValueField("category", 10, LogMasking.maskValue(1, this.category));
         fields.appendValueField("style", 11, LogMasking.maskValue(1, this.style));
         // groups is logged through LogMasking.hideStringList instead of the value masking used
         // for the other fields.
         fields.appendListField("groups", LogMasking.hideStringList(this.groups), 12);
         fields.appendValueField("expirationDate", 13, LogMasking.maskValue(1, this.expirationDate));
         // The three primitive expiry fields go through OptionalFieldWriter, each with the
         // argument 1 and its own tag number.
         OptionalFieldWriter.appendBoolField(this.expirationDateRequired, 1, fields, 14, "expirationDateRequired");
         OptionalFieldWriter.appendIntField(this.minValidityPeriodInDays, 1, fields, 15, "minValidityPeriodInDays");
         OptionalFieldWriter.appendBoolField(this.expiresSoon, 1, fields, 16, "expiresSoon");
         out.append("}");
      }
   }

   @Override
   public final String toString() {
      // toString applies FieldFilter.DEFAULT.
      TextWriter out = new TextWriter();
      this.appendFields(out, FieldFilter.DEFAULT);
      return out.toString();
   }
}
