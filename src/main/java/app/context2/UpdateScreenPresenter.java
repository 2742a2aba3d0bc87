package app.context2;

import app.presentation.BaseScreenPresenter;

/** The presenter of the update screen that the company-or-demo step opens (kind 0: an update is available). */
public final class UpdateScreenPresenter extends BaseScreenPresenter {
    public final int kind;

    public UpdateScreenPresenter(StepServices services, int kind) {
        super(services);
        this.kind = kind;
    }
}
