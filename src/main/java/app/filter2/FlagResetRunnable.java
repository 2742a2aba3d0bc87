/*
 * Acts as an action that clears the trip payment presenter's loading flag. The kind is stored, but
 * both switch branches make the same call, so every kind clears the flag.
 */
package app.filter2;

import c70.Action;

public final class FlagResetRunnable implements Action {
    public final int kind;
    public final TripPaymentPresenter target;

    public FlagResetRunnable(TripPaymentPresenter paymentPresenter, int i) {
        this.kind = i;
        this.target = paymentPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.setLoading(false);
                return;
            default:
                this.target.setLoading(false);
                return;
        }
    }
}
