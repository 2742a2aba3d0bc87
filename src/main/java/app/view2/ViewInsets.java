/*
 * Immutable holder of four int edge values with value equality. Two instances are equal exactly
 * when left, top, right and bottom all match, and hashCode and toString use the same four fields.
 */
package app.view2;

import analytics.a_2;

public final class ViewInsets {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other class fail this check and are unequal.
        if (!(obj instanceof ViewInsets)) {
            return false;
        }
        ViewInsets viewInsets = (ViewInsets) obj;
        // Fields are compared in the order left, top, right, bottom, stopping at the first
        // mismatch.
        if (this.left != viewInsets.left) {
            return false;
        }
        if (this.top != viewInsets.top) {
            return false;
        }
        if (this.right != viewInsets.right) {
            return false;
        }
        return this.bottom == viewInsets.bottom;
    }

    @Override
    public final int hashCode() {
        // Left, top and right are folded through nested a_2.b calls with 31, then bottom's hash is
        // added, so equal insets hash alike.
        return Integer.hashCode(this.bottom) + a_2.b(this.right, a_2.b(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // For insets 0, 24, 0, 48 this yields ViewInsets(left=0, top=24, right=0, bottom=48).
        StringBuilder sb = new StringBuilder("ViewInsets(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
