/*
 * Tests whether a checkout presenter's selected method is one particular code mode. Action 0
 * checks for copying the code to the clipboard, and any other action checks for regenerating it.
 * The tested object is ignored, and selectedMethod is read at each test, so later selections
 * count.
 */
package app.screen4;

import app.checkout.CheckoutPresenter;
import events.CodeMode;

import c70.j_2;

public final class CodeActionPredicate implements j_2 {
    public final int action;
    public final CheckoutPresenter screen;

    @Override
    public final boolean test(Object obj) {
        switch (this.action) {
            case 0:
                return ((CodeMode) this.screen.selectedMethod) == CodeMode.COPY_CODE_TO_CLIPBOARD;
            default:
                return ((CodeMode) this.screen.selectedMethod) == CodeMode.REGENERATE_CODE;
        }
    }

    public CodeActionPredicate(CheckoutPresenter checkoutPresenter, int action) {
        this.action = action;
        this.screen = checkoutPresenter;
    }
}
