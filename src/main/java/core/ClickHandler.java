package core;

import android.view.View;

import app.form2.FormState;
import app.presenter.ScreenPresenter;

/**
 * A click listener whose kind picks what a click does. Kind 21: a click on the order form's submit
 * button goes out on the button's clicks stream, which the order presenter maps to choosing the
 * service class.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 21: {
                ScreenPresenter presenter = (ScreenPresenter) target;
                ((FormState) presenter.view).submitButton.clicks.onNext(view);
                return;
            }
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}
