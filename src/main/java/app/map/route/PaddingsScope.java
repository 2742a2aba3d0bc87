package app.map.route;

import android.view.View;

import java.util.ArrayList;

/**
 * Collects what keeps the map's content clear of a screen's panels: views whose height pads the
 * map at the top or the bottom, each with an extra padding, and suppliers of paddings that change
 * with the screen.
 */
public final class PaddingsScope {
    /** Views at the top edge, each a (view, padding) pair. */
    public final ArrayList<Object[]> topPaddings = new ArrayList<>();
    /** Views at the bottom edge, each a (view, padding) pair. */
    public final ArrayList<Object[]> bottomPaddings = new ArrayList<>();
    /** Pairs of a padding supplier and an extra padding. */
    public final ArrayList<Object> supplierPaddings = new ArrayList<>();
    /** Pairs of a view and the function that gives its padding. */
    public final ArrayList<Object> viewPaddingSuppliers = new ArrayList<>();

    public void applyTopPadding(View view, int padding) {
        topPaddings.add(new Object[] {view, padding});
    }

    public void applyBottomPadding(View view, int padding) {
        bottomPaddings.add(new Object[] {view, padding});
    }

    /** A panel at the bottom edge. */
    public void addPadding(View view, int padding) {
        applyBottomPadding(view, padding);
    }

    /** A panel attached at the bottom edge. */
    public void attach(View view, int padding) {
        applyBottomPadding(view, padding);
    }
}
