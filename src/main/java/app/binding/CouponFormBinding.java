package app.binding;

import app.widgets.ButtonView;
import app.widgets.InputView;

/** The coupon activation form: its toolbar, title, the code input and the activate button. */
public final class CouponFormBinding {
    public final ButtonView toolbar = new ButtonView();
    public final ButtonView titleView = new ButtonView();
    public final InputView codeInput = new InputView();
    public final ButtonView activateButton = new ButtonView();
}
