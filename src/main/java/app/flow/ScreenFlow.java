package app.flow;

import app.action.FlowContext;
import app.text.PaymentTexts;
import app.icons.IconResolver;
import app.list2.ModelOwner;
import app.list2.ViewBinderBase;
import app.ride.session.SessionHolder;
import app.texts.Messages;
import app.uievent.TypedViewEvent;

import java.util.Optional;

import z60.l;

/**
 * A screen's flow: it builds the screen's model, turns the model's clicks and streams into a
 * pipeline of actions, and handles each action it is sent back, showing the result on the model.
 */
public abstract class ScreenFlow implements ModelOwner {
    public final FlowContext context;
    public final SessionHolder session;
    public final IconResolver icons;
    /** The model createModel built; a subclass builds it once its own fields are set. */
    public ViewBinderBase model;
    /** The view the model is bound to, while it is bound. */
    public Object boundView;

    protected ScreenFlow(FlowContext context) {
        this.context = context;
        this.session = context.session;
        this.icons = context.icons;
    }

    public Messages messages() {
        return context.messages;
    }

    public PaymentTexts paymentTexts() {
        return context.paymentTexts;
    }

    public Optional<Object> view() {
        return Optional.ofNullable(boundView);
    }

    /** Binds the model to the views found in view. */
    public void bind(Object view) {
        boundView = view;
        model.bind(view);
    }

    public void unbind() {
        model.unbind();
        boundView = null;
    }

    public abstract l createPipeline();

    public abstract ViewBinderBase createModel();

    public abstract void handleAction(TypedViewEvent action);
}
