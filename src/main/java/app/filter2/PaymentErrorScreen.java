package app.filter2;

import app.api.ErrorInfo;
import app.navigation.TransitionType;

/**
 * The screen that shows a payment's error: the error it shows, whether the user may dismiss it and
 * whether it offers a retry, the transitions it opens and closes with, and whether it closes the
 * screen under it too. Any action of its screen closes it.
 */
public final class PaymentErrorScreen extends app.presenter.BasePresenter {
    public final ErrorInfo errorInfo;
    public final boolean dismissible;
    public final boolean retryable;
    public final boolean closesParent;

    public PaymentErrorScreen(screens.ScreenContext context, ErrorInfo errorInfo, boolean dismissible, boolean retryable,
            TransitionType enter, TransitionType exit, boolean closesParent) {
        super(context);
        this.errorInfo = errorInfo;
        this.dismissible = dismissible;
        this.retryable = retryable;
        this.closesParent = closesParent;
        this.transition = enter;
        this.defaultTransition = exit;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        render(errorInfo);
    }

    @Override
    public void onEvent(events.Event event) {
        close();
    }
}
