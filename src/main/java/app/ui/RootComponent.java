package app.ui;

import app.action.FlowContext;
import app.text.PaymentTexts;
import app.icons.IconResolver;
import app.ride.session.SessionHolder;
import app.texts.Messages;

/** The app's root flow context: the session, icons and texts the root screens' flows are built with. */
public final class RootComponent extends FlowContext {
    public RootComponent(SessionHolder session, IconResolver icons, Messages messages, PaymentTexts paymentTexts) {
        super(session, icons, messages, paymentTexts);
    }
}
