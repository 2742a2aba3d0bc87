/*
 * Immutable rectangle with a separate radius for each corner. toString reads each radius long with
 * the x radius in the high 32 bits and the y radius in the low 32 bits. Equality and hashing cover
 * the four edges and all four radii, with radii compared through CornerRadius.equalsPacked.
 * toString prints one of three forms, depending on whether the radii coincide.
 */
package ui.geometry;

import corners.CornerRadius;

import format.FloatFormat;

import hashing.HashUtil;

import shapes.RoundRectFactory;

import strings.StringUtil;

public final class RoundRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   /**
    * A packed radius; the other three corner fields use the same layout.
    */
   public final long topLeftRadius;
   public final long topRightRadius;
   public final long bottomRightRadius;
   public final long bottomLeftRadius;

   static {
      RoundRectFactory.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
   }

   public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   public final float getHeight() {
      // Negative when bottom lies above top; the constructor does not require the edges to be
      // ordered.
      return this.bottom - this.top;
   }

   public final float getWidth() {
      return this.right - this.left;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundRect)) {
         return false;
      } else {
         RoundRect rect = (RoundRect)other;
         // Edges are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
         if (Float.compare(this.left, rect.left) != 0) {
            return false;
         } else if (Float.compare(this.top, rect.top) != 0) {
            return false;
         } else if (Float.compare(this.right, rect.right) != 0) {
            return false;
         } else if (Float.compare(this.bottom, rect.bottom) != 0) {
            return false;
         } else if (!CornerRadius.equalsPacked(this.topLeftRadius, rect.topLeftRadius)) {
            return false;
         } else if (!CornerRadius.equalsPacked(this.topRightRadius, rect.topRightRadius)) {
            return false;
         } else if (!CornerRadius.equalsPacked(this.bottomRightRadius, rect.bottomRightRadius)) {
            return false;
         } else {
            return CornerRadius.equalsPacked(this.bottomLeftRadius, rect.bottomLeftRadius);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order left, top, right, bottom, then the radii clockwise from
      // top-left, starting from 31 times the hash of left.
      int result = Float.hashCode(this.left) * 31;
      result = HashUtil.combine(this.top, result, 31);
      result = HashUtil.combine(this.right, result, 31);
      result = HashUtil.combine(this.bottom, result, 31);
      result = StringUtil.combineHash(this.topLeftRadius, result, 31);
      result = StringUtil.combineHash(this.topRightRadius, result, 31);
      result = StringUtil.combineHash(this.bottomRightRadius, result, 31);
      return Long.hashCode(this.bottomLeftRadius) + result;
   }

   @Override
   public final String toString() {
      String rect = FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom);
      long topLeft = this.topLeftRadius;
      long topRight = this.topRightRadius;
      boolean sameTop = CornerRadius.equalsPacked(topLeft, topRight);
      long bottomRight = this.bottomRightRadius;
      long bottomLeft = this.bottomLeftRadius;
      // The checks chain top-left to top-right to bottom-right to bottom-left, so three
      // comparisons establish that all four radii are equal.
      if (sameTop && CornerRadius.equalsPacked(topRight, bottomRight) && CornerRadius.equalsPacked(bottomRight, bottomLeft)) {
         // all corners equal: print one radius, or its x and y when they differ
         int xBits = (int)(topLeft >> 32);
         float x = Float.intBitsToFloat(xBits);
         int yBits = (int)(topLeft & 4294967295L);
         // If every corner has x 4 and y 4, the output shows radius= with one value; x 4 with y 2
         // shows x= and y= separately.
         if (x == Float.intBitsToFloat(yBits)) {
            return StringUtil.startBuilder("RoundRect(rect=", rect, ", radius=").append(FloatFormat.format(Float.intBitsToFloat(xBits))).append(')')
                  .toString();
         }
         return StringUtil.startBuilder("RoundRect(rect=", rect, ", x=").append(FloatFormat.format(Float.intBitsToFloat(xBits))).append(", y=")
               .append(FloatFormat.format(Float.intBitsToFloat(yBits))).append(')').toString();
      }
      // When any corner differs, each of the four is printed through CornerRadius.toRadiusString.
      return StringUtil.startBuilder("RoundRect(rect=", rect, ", topLeft=").append(CornerRadius.toRadiusString(topLeft)).append(", topRight=")
            .append(CornerRadius.toRadiusString(topRight)).append(", bottomRight=").append(CornerRadius.toRadiusString(bottomRight))
            .append(", bottomLeft=").append(CornerRadius.toRadiusString(bottomLeft)).append(')').toString();
   }
}
