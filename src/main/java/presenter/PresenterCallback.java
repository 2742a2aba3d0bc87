package presenter;

import app.filter2.MainPresenter;
import app.order.ui.HomeCommand;

import reactive.Observable;

/**
 * The main screen's callbacks that carry a value of their own, by kind: 14 follows the latest
 * profile (its value is the screen's clock), 15 opens what a delivery vertical's request gave (its
 * value is the vertical), 16 names the place that was picked (its value is the place type).
 */
public final class PresenterCallback implements c70.i_2, c70.f_2 {
    public final int kind;
    public final MainPresenter presenter;
    public final Object value;

    public PresenterCallback(int kind, MainPresenter presenter, Object value) {
        this.kind = kind;
        this.presenter = presenter;
        this.value = value;
    }

    @Override // c70.i_2
    public Object apply_2(Object item) {
        switch (kind) {
            case 14:
                // switchMap: only the latest profile is followed
                return Observable.ofNullable(item);
            default:
                // kind 16: the picked place is reported under its type's name
                return value instanceof Enum ? ((Enum) value).name() : String.valueOf(value);
        }
    }

    @Override // c70.f_2
    public void accept(Object result) {
        // kind 15: the vertical's order opens in the browser
        presenter.sendCommand(HomeCommand.OPEN_EXTERNAL_BROWSER, result);
    }
}
