/*
 * Runs the host card's fade animator forward or backward, as a no-argument callback that returns
 * Unit.
 */
package app.customer.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationToggle implements Function0 {
    public final int mode;
    public final TripCardViewHolder host;

    public AnimationToggle(TripCardViewHolder tripCardViewHolder, int i) {
        this.mode = i;
        this.host = tripCardViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 reverses the fade; every other mode starts it.
        switch (this.mode) {
            case 0:
                this.host.fadeAnimator.reverse();
                return Unit.INSTANCE;
            default:
                this.host.fadeAnimator.start();
                return Unit.INSTANCE;
        }
    }
}
