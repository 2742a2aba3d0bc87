/*
 * Immutable wrapper and static helpers for a width and height packed as two float bit patterns in
 * one long, with width in the high 32 bits and height in the low 32 bits.
 */
package ui.geometry;

import format.FloatFormat;

/**
 * Size packed into a long: width in the high 32 bits, height in the low 32 bits.
 */
public final class Size2 {
   public final long packedValue;

   public Size2(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String toSizeString(long value) {
      String text;
      // both halves NaN marks the unspecified size
      if (value == 9205357640488583168L) {
         // This compares the whole value, so unlike the check in Offset the sign bits must match
         // as well.
         text = "Size.Unspecified";
      } else {
         float width = Float.intBitsToFloat((int)(value >> 32));
         float height = Float.intBitsToFloat((int)(value & 4294967295L));
         text = "Size(" + FloatFormat.format(width) + ", " + FloatFormat.format(height) + ')';
      }

      return text;
   }

   public static final float getHeight(long value) {
      return Float.intBitsToFloat((int)(value & 4294967295L));
   }

   public static final float getWidth(long value) {
      return Float.intBitsToFloat((int)(value >> 32));
   }

   public static final float getMinDimension(long value) {
      // Clearing the sign bit of each half compares absolute values, so the size (-3, 2) has a
      // minimum dimension of 2.
      return Math.min(Float.intBitsToFloat((int)(value >> 32 & 0x7fffffffL)),
            Float.intBitsToFloat((int)(value & 0x7fffffffL)));
   }

   public static final boolean isEmpty(long value) {
      // Empty when the size is unspecified or either side is zero or negative. A NaN side on its
      // own is not empty, because NaN <= 0 is false.
      return value == 9205357640488583168L | Float.intBitsToFloat((int)(value >> 32)) <= 0.0F
            | Float.intBitsToFloat((int)(value & 4294967295L)) <= 0.0F;
   }

   public static final boolean equalsPacked(long first, long second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Size2 && this.packedValue == ((Size2)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toSizeString(this.packedValue);
   }
}
