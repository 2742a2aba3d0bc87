package app.action;

import app.text.PaymentTexts;
import app.icons.IconResolver;
import app.ride.session.SessionHolder;
import app.texts.Messages;

/** What a screen flow is built with: the session, the icons and the screen's texts. */
public class FlowContext {
    public final SessionHolder session;
    public final IconResolver icons;
    public final Messages messages;
    public final PaymentTexts paymentTexts;

    public FlowContext(SessionHolder session, IconResolver icons, Messages messages, PaymentTexts paymentTexts) {
        this.session = session;
        this.icons = icons;
        this.messages = messages;
        this.paymentTexts = paymentTexts;
    }
}
