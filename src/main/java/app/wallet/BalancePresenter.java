package app.wallet;

import app.presenter.BasePresenter;

/** Presenter of the wallet balance screen: it keeps the top-up that the user asked for from it. */
public class BalancePresenter extends BasePresenter {
    /** The top-up that the user asked for and that is still to be made; null when there is none. */
    public Object topUpPending;

    public BalancePresenter(Object serviceProvider) {
        super(serviceProvider);
    }
}
