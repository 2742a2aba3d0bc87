/*
 * Immutable wrapper and static arithmetic for a 2D offset stored as two float bit patterns in one
 * long. Each static method unpacks x from the high 32 bits and y from the low 32 bits, works on
 * the floats and packs the result again. Callers can therefore pass the raw long around without
 * allocating an Offset. The wrapper's equals, hashCode and toString all defer to the packed value.
 */
package ui.geometry;

import format.FloatFormat;

/**
 * Offset packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class Offset {
   public final long packedValue;

   public Offset(long packedValue) {
      this.packedValue = packedValue;
   }

   // bit 1 of mask keeps the x of packedValue (else 0), bit 2 keeps its y (else the given y)
   public static long copy(long packedValue, float y, int mask) {
      // Casting value >> 32 to int keeps exactly the high 32 bits, and masking with 4294967295L
      // keeps the low 32 bits. Each half is then read back as a float.
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(packedValue >> 32)) : 0.0F;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(packedValue & 4294967295L)) : y;
      // The y bits are masked to 32 bits before the OR. Without the mask, a negative y's int would
      // be sign-extended and set every bit of the x half.
      return (long)Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
   }

   public static final boolean equalsPacked(long first, long second) {
      // Bitwise comparison, so 0.0 and -0.0 differ, while two NaNs with the same bit pattern are
      // equal.
      return first == second;
   }

   public static final float getDistance(long value) {
      float x = Float.intBitsToFloat((int)(value >> 32));
      float y = Float.intBitsToFloat((int)(value & 4294967295L));
      // Euclidean length from the origin; the offset (3, 4) gives 5.
      return (float)Math.sqrt((double)(x * x + y * y));
   }

   public static final long minus(long first, long second) {
      // Works component by component: (5, 2) minus (1, 3) gives (4, -1).
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 4294967295L)) - Float.intBitsToFloat((int)(second & 4294967295L));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long plus(long first, long second) {
      float firstX = Float.intBitsToFloat((int)(first >> 32));
      float x = Float.intBitsToFloat((int)(second >> 32)) + firstX;
      float firstY = Float.intBitsToFloat((int)(first & 4294967295L));
      float y = Float.intBitsToFloat((int)(second & 4294967295L)) + firstY;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   public static final long times(float factor, long value) {
      // Scales both components; a factor of 2 turns (1.5, -3) into (3, -6).
      float x = Float.intBitsToFloat((int)(value >> 32)) * factor;
      float y = Float.intBitsToFloat((int)(value & 4294967295L)) * factor;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   public static String toOffsetString(long value) {
      String text;
      // both halves NaN (sign ignored) marks the unspecified offset
      if ((value & 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L) {
         text = "Offset.Unspecified";
      } else {
         float x = Float.intBitsToFloat((int)(value >> 32));
         float y = Float.intBitsToFloat((int)(value & 4294967295L));
         text = "Offset(" + FloatFormat.format(x) + ", " + FloatFormat.format(y) + ')';
      }

      return text;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof Offset && this.packedValue == ((Offset)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toOffsetString(this.packedValue);
   }
}
