/*
 * Callback that stores a boolean into one of four flags of the bottom sheet's peek-height helper,
 * then has the sheet recompute its peek height.
 */
package app.customer.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanFlagSetter implements Function1<Boolean, Unit> {
    public final int kind;
    public final TripInfoBottomSheet owner;

    public BooleanFlagSetter(TripInfoBottomSheet tripInfoBottomSheet, int i) {
        this.kind = i;
        this.owner = tripInfoBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean obj) {
        int i = this.kind;
        // A null argument throws NullPointerException here, before any flag changes.
        boolean booleanValue = obj.booleanValue();
        // Kinds 0, 1 and 2 pick the first, second and third flag; any other kind picks the fourth.
        switch (i) {
            case 0:
                TripInfoBottomSheet tripInfoBottomSheet = this.owner;
                tripInfoBottomSheet.peekHeightHelper.firstFlag = booleanValue;
                // Recomputing right after each write keeps the peek height in step with all four
                // flags. Writing the field alone would leave the old height in place.
                tripInfoBottomSheet.updatePeekHeight();
                return Unit.INSTANCE;
            case 1:
                TripInfoBottomSheet tripInfoBottomSheet2 = this.owner;
                tripInfoBottomSheet2.peekHeightHelper.secondFlag = booleanValue;
                tripInfoBottomSheet2.updatePeekHeight();
                return Unit.INSTANCE;
            case 2:
                TripInfoBottomSheet tripInfoBottomSheet3 = this.owner;
                tripInfoBottomSheet3.peekHeightHelper.thirdFlag = booleanValue;
                tripInfoBottomSheet3.updatePeekHeight();
                return Unit.INSTANCE;
            default:
                TripInfoBottomSheet tripInfoBottomSheet4 = this.owner;
                tripInfoBottomSheet4.peekHeightHelper.fourthFlag = booleanValue;
                tripInfoBottomSheet4.updatePeekHeight();
                return Unit.INSTANCE;
        }
    }
}
