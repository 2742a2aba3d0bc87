/*
 * Runnable that emits null on one emitter of the presenter's view, cast to PaymentAccountScreen:
 * index 0 uses footerForm and any other index uses accountHeader.
 */
package app.dispatch7;

import app.payment.screen.PaymentAccountScreen;
import app.screen.TopUpScreenPresenter;

public final class ClickDispatcher implements Runnable {
    public final TopUpScreenPresenter owner;
    public final int index;

    public ClickDispatcher(TopUpScreenPresenter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
    	switch (index) {
    	case 0:
    		((PaymentAccountScreen) owner.view).footerForm.emit(null);
    		break;
    	default:
    		((PaymentAccountScreen) owner.view).accountHeader.emit(null);
    		break;
    	}
    }
}
