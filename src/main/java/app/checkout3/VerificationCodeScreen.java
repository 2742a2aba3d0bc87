/*
 * Asks the user to type back a four-digit code that the screen generates itself. The constructor
 * picks the code, onStart sends it to the view, and injectDependencies builds a
 * TopUpScreenPresenter whose code input takes exactly four characters. handleEvent turns the
 * confirm button on or off as the input changes, checks a confirmed entry and sets codeVerified
 * before finishing, or closes.
 */
package app.checkout3;

import java.util.Objects;

import app.base.ScreenBase;
import app.di.AppComponent;
import app.list2.BaseViewBinder;
import app.list2.CodeEditBinder;
import app.presenter.CheckoutScreenPresenter;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import app.ride.session.SessionHolder;
import app.topup.events.VerificationEvent;
import app.topup.events.VerificationEventType;
import app.topup.ui.VerificationAction;
import app.base.TypedEvent;
import app.events.UiEvent;
import logging.Logger2;
import app.views.CodeEntryViews;

public final class VerificationCodeScreen extends ScreenBase {

    /**
     * Never null: set once in the constructor from a number.
     */
    public final String expectedCode;

    public TopUpScreenPresenter flow;

    /**
     * True only after a confirmed entry matched expectedCode.
     */
    public boolean codeVerified;

    public VerificationCodeScreen(ServiceProvider services) {
        super(services);

        factory = new ScreenFactory(11);

        // Math.random is in [0, 1), so the value runs from 1000 to 9998 and always has four
        // digits; for example, 0.5 gives 4499 + 1000 = 5499.
        int value = (int) (Math.random() * 8999.0) + 1000;
        expectedCode = String.valueOf(value);
    }

    @Override
    public final void onStart() {
        super.onStart();

        emit(VerificationAction.SET_VERIFICATION_CODE, expectedCode);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        TypedEvent e = (VerificationEvent) event;
        Enum type = e.type;
        Object data = e.payload;

        switch (((VerificationEventType) type).ordinal()) {

            case 0:
                finish();
                break;

            case 1: {
                // Exact string match; a wrong entry keeps the screen open and shows a wrong-code
                // message.
                if (Objects.equals((String) data, expectedCode)) {
                    codeVerified = true;
                    finish();
                } else {
                    emitSignal(VerificationAction.SHOW_WRONG_VERIFICATION_CODE);
                }
                break;
            }

            case 2: {
                String input = (String) data;
                // Confirming is allowed once the input has as many characters as the code.
                boolean allowed = true;
                // Since expectedCode always has four digits, a null input gives false and any
                // other input gives true only at length four; for example, "12" gives false.
                if (input != null && expectedCode != null) {
                    if (input.length() != expectedCode.length()) {
                        allowed = false;
                    }
                } else if (input != null) {
                    allowed = input.isEmpty();
                } else if (expectedCode != null && !expectedCode.isEmpty()) {
                    allowed = false;
                }
                emit(
                    VerificationAction.ALLOW_CONFIRM,
                    allowed);

                break;
            }
        }
    }

    /**
     * Null until injectDependencies has run.
     */
    @Override
    public final CheckoutScreenPresenter getPresenter() {
        return flow;
    }

    @Override
    public final void injectDependencies() {
        // The flow factory comes from the app component and feeds the presenter.
        ServiceProvider flowFactory = ((AppComponent) services.holder.appComponent.appContext).provideFlowFactory();
        Logger2.requireNonNull(flowFactory);
        TopUpScreenPresenter presenter = new TopUpScreenPresenter(flowFactory, 20);

        CodeEntryViews views = (CodeEntryViews) presenter.view;
        views.toolbar.setValue(presenter.iconProvider.get("CROSS"));
        BaseViewBinder toolbar = views.toolbar;
        SessionHolder session = presenter.session;
        toolbar.setTitle(session.getSessionData().getScreenTitle());

        CodeEditBinder codeInput = views.codeInput;
        // Minimum and maximum length are both 4, matching the four digits of the generated code.
        Integer codeLength = 4;
        codeInput.minLength.set(codeLength);
        codeInput.maxLength.set(codeLength);

        views.statusView.setVisible(false);
        views.messageView.setValue(session.getSessionData().getConfirmLabel());

        flow = presenter;
    }
}
