/*
 * Immutable axis-aligned rectangle given by its four edges. It offers edge arithmetic and
 * packed-long accessors that use the same layout as Offset and Size2: x or width in the high 32
 * bits, y or height in the low 32 bits. intersect and the translate methods return new rectangles.
 */
package ui.geometry;

import format.FloatFormat;

import hashing.HashUtil;

public final class Rect2
{
    public static final Rect2 ZERO = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long getCenter() {
        // Takes the midpoint of each axis and packs x high and y low, so (0, 0, 10, 20) has its
        // center at (5, 10).
        long xBits = Float.floatToRawIntBits((this.right - this.left) / 2.0F + this.left);
        return Float.floatToRawIntBits((this.bottom - this.top) / 2.0F + this.top) & 4294967295L | xBits << 32;
    }

    public final Rect2 intersect(Rect2 other) {
        // Disjoint rectangles give an inverted result: (0,0,5,5) and (10,10,20,20) intersect to
        // (10,10,5,5), which isEmpty reports as empty.
        Rect2 result = new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
        return result;
    }

    public final boolean isEmpty() {
        // A zero width or height already counts as empty. The non-short-circuit | evaluates both
        // comparisons.
        return this.left >= this.right | this.top >= this.bottom;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // Float.compare treats any two NaN edges as equal and 0.0 as different from -0.0, unlike
        // ==.
        if(this != other) {
            if(!(other instanceof Rect2)) {
                return false;
            }

            else if(Float.compare(this.left, ((Rect2)other).left) != 0) {
                return false;
            }
            else if(Float.compare(this.top, ((Rect2)other).top) != 0) {
                return false;
            }
            else if(Float.compare(this.right, ((Rect2)other).right) != 0) {
                return false;
            }
            else if(Float.compare(this.bottom, ((Rect2)other).bottom) != 0) {
                return false;
            }
            return result;

        }
        return result;
    }

    public final long getSize() {
        // Width and height come out negative for an inverted rectangle and are packed as they are.
        long widthBits = Float.floatToRawIntBits(this.right - this.left);
        return Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L | widthBits << 32;
    }

    public final long getTopLeft() {
        return (long)Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 4294967295L;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.left);
        hash = HashUtil.combine(this.top, hash*31, 31);
        hash = HashUtil.combine(this.right, hash, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    public final boolean overlaps(Rect2 other) {
        boolean result;
        // The comparisons are strict, so rectangles that only share an edge, such as (0,0,10,10)
        // and (10,0,20,10), do not overlap.
        if(this.left < other.right && other.left < this.right && this.top < other.bottom && other.top < this.bottom) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    public final Rect2 translate(float dx, float dy) {
        Rect2 result = new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
        return result;
    }

    public final Rect2 translateByOffset(long offset) {
        // The offset's x moves left and right, and its y moves top and bottom.
        return new Rect2(Float.intBitsToFloat(((int)(offset >> 32))) + this.left, Float.intBitsToFloat(((int)(offset & 4294967295L))) + this.top, Float.intBitsToFloat(((int)(offset >> 32))) + this.right, Float.intBitsToFloat(((int)(offset & 4294967295L))) + this.bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + FloatFormat.format(this.left) + ", " + FloatFormat.format(this.top) + ", " + FloatFormat.format(this.right) + ", " + FloatFormat.format(this.bottom) + ')';
    }
}
