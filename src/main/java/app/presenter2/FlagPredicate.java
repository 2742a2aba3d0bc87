/*
 * Filters wallet clicks in ScreenPresenter. Kind 0 passes a click only while the presenter's
 * hasWallet is set, and any other kind passes it only while hasWallet is not set; the emitted
 * value itself is only cast.
 */
package app.presenter2;

public final class FlagPredicate implements c70.j_2 {
    public final int kind;
    public final ScreenPresenter presenter;

    public FlagPredicate(ScreenPresenter screenPresenter, int i) {
        this.kind = i;
        this.presenter = screenPresenter;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        app.rx.OptionalHolder holder = (app.rx.OptionalHolder) obj;
        switch (i) {
            case 0:
                return this.presenter.hasWallet;
            default:
                return !this.presenter.hasWallet;
        }
    }
}
