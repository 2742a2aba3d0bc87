/*
 * Looks up parts of a SheetActivity on each invoke: the layout holder for kind 0, the modal bottom
 * sheet NestedScrollView for kind 1, and for any other kind the BottomSheetBehavior of the
 * NestedScrollView that the activity's bottomSheet yields.
 */
package app.sheet2;

import sheets.SheetActivity;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d80.m;

import kotlin.jvm.functions.Function0;

public final class SheetViewSupplier implements Function0 {
    public final SheetActivity host;
    public final int kind;

    public SheetViewSupplier(SheetActivity bookingRequestPresenterController, int i) {
        this.kind = i;
        this.host = bookingRequestPresenterController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SheetActivity sheet = this.host;
        switch (i) {
            case 0:
                return sheet.findViewById(sn.com.senexpat.dakar.passager.R.id.layout_holder);
            case 1:
                return (NestedScrollView) sheet.findViewById(sn.com.senexpat.dakar.passager.R.id.modal_bottom_sheet);
            default:
                // BottomSheetBehavior.from throws IllegalArgumentException when the view carries
                // no BottomSheetBehavior.
                return BottomSheetBehavior.from((NestedScrollView) ((m) sheet.bottomSheet).getValue());
        }
    }
}
