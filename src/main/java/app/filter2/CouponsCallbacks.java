package app.filter2;

import commands.CouponsCommand;

/** Kind 1 runs once a coupon update has ended: the coupon adding progress is hidden again. */
public final class CouponsCallbacks implements Runnable {
    public final CouponsPresenter presenter;
    public final int kind;

    public CouponsCallbacks(CouponsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.send(CouponsCommand.SHOW_COUPON_ADDING, Boolean.FALSE);
    }
}
