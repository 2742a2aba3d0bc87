package app.checkout3;

import app.checkout3.profile.ProfileUpdatePresenter;

import java.util.function.Consumer;

/**
 * Hands a present result to the profile presenter, picked by kind: kind 0 has the presenter
 * render it on its screen.
 */
public final class ResultConsumer2 implements Consumer<Object> {
    public final ProfileUpdatePresenter presenter;
    public final int kind;

    public ResultConsumer2(ProfileUpdatePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.render(value);
                return;
            default:
                throw new IllegalStateException("ResultConsumer2 kind " + kind);
        }
    }
}
