/*
 * Runnable that, when run, asks its FilterPresenter owner to send SHOW_COUPON_ADDING with the
 * value false. The branch number picks a switch case, but every case, default included, sends the
 * same command and value, so any branch gives the same result.
 */
package app.filter2;

import c70.a_2;
import app.order.ui.CouponCommand;

public final class CouponAddingRunnable implements a_2 {
    public final FilterPresenter owner;
    public final int branch;

    public CouponAddingRunnable(FilterPresenter owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void run() {
        FilterPresenter presenter;
        switch (this.branch) {
            case 0:
                presenter = this.owner;
                presenter.sendCommand(CouponCommand.SHOW_COUPON_ADDING, Boolean.valueOf(false));
                break;
            case 1:
                presenter = this.owner;
                presenter.sendCommand(CouponCommand.SHOW_COUPON_ADDING, Boolean.valueOf(false));
                break;
            default:
                presenter = this.owner;
                presenter.sendCommand(CouponCommand.SHOW_COUPON_ADDING, Boolean.valueOf(false));
                break;
        }
    }
}
