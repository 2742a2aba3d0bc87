/*
 * Runs one of two main-screen actions for a code string, chosen by type. Type 0 logs a
 * Delivery_Open event and opens FOOD delivery with a GuessReducer built on the code. Any other
 * type logs a promo-code deep-link event and passes the code to the host's address controller in a
 * ScreenFactory. OrderEventHandler builds these tasks and hands them to
 * OrderStatusTracker.postAfterLoad.
 */
package checkout;

import tracking.TrackingSession;

import app.tracking2.ActionConsumer;
import analytics.Analytics;

import app.guess.GuessReducer;

import app.filter2.MainPresenter;

import app.ui.factory.TransitionHost;

import app.address.callback.ScreenResultHolder;

import app.factory.ScreenFactory;

import app.api.ServiceType;

import a70.c_2;

public final class DeliveryOpenTask implements Runnable {
    /**
     * Picks the branch in run: 0 takes the delivery path, and any other value takes the promo-code
     * path; OrderEventHandler passes 1 for the promo-code path.
     */
    public final int type;
    public final MainPresenter host;
    public final String code;

    public DeliveryOpenTask(MainPresenter mainPresenter, String str, int type) {
        this.type = type;
        this.host = mainPresenter;
        this.code = str;
    }

    @Override
    public final void run() {
        int type = this.type;
        String str = this.code;
        MainPresenter mainPresenter = this.host;
        switch (type) {
            case 0:
                // getClass throws NullPointerException when host is null, so nothing is logged or
                // opened for a missing presenter.
                mainPresenter.getClass();
                int openState = TrackingSession.state;
                Analytics.logEventWithParams("Delivery_Open", new ActionConsumer(19));
                GuessReducer guessReducer = new GuessReducer(2, mainPresenter, str);
                mainPresenter.openDeliveryWithRequest(ServiceType.FOOD, guessReducer);
                return;
            default:
                mainPresenter.getClass();
                int promoState = TrackingSession.state;
                Analytics.logEvent("DEV_Deep_Link_Promo_Code");
                TransitionHost addressController = mainPresenter.addressController;
                addressController.getClass();
                c_2[] subscriptions = {addressController.execute(mainPresenter, new ScreenFactory(0x10, addressController, str), new ScreenResultHolder(addressController, 3)).k()};
                mainPresenter.disposables.d(subscriptions);
                return;
        }
    }
}
