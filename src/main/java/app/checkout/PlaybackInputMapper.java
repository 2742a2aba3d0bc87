package app.checkout;

import java.util.function.Function;

/**
 * Turns a click on the playback screen's subtitle (kind 0) or duration (kind 1) button into the
 * raw id that the button stands for, as the presenter keeps it.
 */
public final class PlaybackInputMapper implements Function {
    public final CheckoutPresenter presenter;
    public final int kind;

    public PlaybackInputMapper(CheckoutPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object click) {
        return kind == 0 ? presenter.pendingDraft : presenter.pendingInput;
    }
}
