// Stand-in for Material's BottomSheetBehavior (minified F, G, I, K, N, Y as callers name them): moves
// its sheet between expanded, collapsed (peek height showing) and hidden.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public static final int STATE_HALF_EXPANDED = 6;
    private static final int TAG = 0x7eff0002;

    /** Callbacks told of state changes and slides. */
    public final ArrayList<Object> Y = new ArrayList<>();
    /** Whether the sheet may be hidden. */
    public boolean I;
    /** Current state. */
    public int N = STATE_COLLAPSED;
    int peekHeight;
    WeakReference<View> sheet;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behaviour of the sheet view; one is attached when the view has none yet. */
    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Material throws unless the params are CoordinatorLayout's and hold this behaviour; here
        // one is attached instead, in the params or a view tag.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        BottomSheetBehavior<V> b = null;
        if (lp instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) lp).getBehavior() instanceof BottomSheetBehavior) {
            b = (BottomSheetBehavior<V>) ((CoordinatorLayout.LayoutParams) lp).getBehavior();
        } else if (view.getTag(TAG) instanceof BottomSheetBehavior) {
            b = (BottomSheetBehavior<V>) view.getTag(TAG);
        }
        if (b == null) {
            b = new BottomSheetBehavior<>();
            if (lp instanceof CoordinatorLayout.LayoutParams) ((CoordinatorLayout.LayoutParams) lp).setBehavior(b);
            else view.setTag(TAG, b);
        }
        if (b.sheet == null) {
            b.sheet = new WeakReference<>(view);
            view.addOnLayoutChangeListener((v, l, t, r, bt, ol, ot, or, ob) -> b_apply(v));
        }
        return b;
    }

    private static void b_apply(View v) {
        Object b = v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() : v.getTag(TAG);
        if (b instanceof BottomSheetBehavior) ((BottomSheetBehavior<?>) b).apply();
    }

    /** Sets the peek height. */
    public void F(int peek) {
        // Negatives become 0, where Material reads PEEK_HEIGHT_AUTO (-1) as a computed height.
        peekHeight = Math.max(0, peek);
        apply();
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public int getState() {
        return N;
    }

    /** Moves the sheet to the given state. */
    public void G(int state) {
        // Material throws when DRAGGING or SETTLING is set; here they are stored.
        if (state == STATE_HIDDEN && !I) return;
        if (state == N) return;
        N = state;
        apply();
        View v = sheet == null ? null : sheet.get();
        if (v != null) {
            for (Object c : new ArrayList<>(Y)) {
                if (c instanceof BottomSheetCallback) ((BottomSheetCallback) c).onStateChanged(v, state);
            }
        }
    }

    public void setState(int state) {
        G(state);
    }

    /** Updates the sheet's accessibility actions to its state. */
    public void K() {
        View v = sheet == null ? null : sheet.get();
        if (v != null) v.setImportantForAccessibility(N == STATE_HIDDEN
                ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    void apply() {
        View v = sheet == null ? null : sheet.get();
        if (v == null) return;
        int h = v.getHeight();
        float y = N == STATE_HIDDEN ? h : N == STATE_COLLAPSED ? Math.max(0, h - peekHeight)
                : N == STATE_HALF_EXPANDED ? h / 2f : 0f;
        // The sheet jumps at once by translation, with no settling animation or DRAGGING and
        // SETTLING callbacks as in Material.
        v.setTranslationY(y);
        // Only -1, 0 or 1 is reported, where Material's offset moves smoothly between them.
        float offset = h == 0 ? 0f : N == STATE_HIDDEN ? -1f : N == STATE_EXPANDED ? 1f : 0f;
        for (Object c : new ArrayList<>(Y)) {
            if (c instanceof BottomSheetCallback) ((BottomSheetCallback) c).onSlide(v, offset);
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
