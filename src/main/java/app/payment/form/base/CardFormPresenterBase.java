package app.payment.form.base;

import java.util.Optional;

import app.list2.BindingContext;
import app.list2.ViewBinderBase;
import app.payment.form.CardFormTexts;
import app.ride.session.SessionHolder;
import app.services.ServiceProvider;
import app.topup.ui.ScreenEvent;
import screens.ScreenContext;

/**
 * Base of the card form's presenter: the session it reads its texts from, the model that
 * createModel builds (once, when a view is first bound), the view it is bound to, the events it
 * renders (handleEvent) and the stream of the form's input (bindInputs).
 */
public abstract class CardFormPresenterBase implements BindingContext, java.util.function.Consumer<Object> {
    public final ScreenContext context;
    public final SessionHolder session;
    /** The form's own texts (invalid-field messages, confirm button), once set with its screen. */
    public CardFormTexts formTexts;
    public ViewBinderBase model;
    /** The view the model is bound to, while it is bound. */
    public Object boundView;

    protected CardFormPresenterBase(ScreenContext context) {
        this.context = context;
        this.session = context instanceof ServiceProvider
                ? ((ServiceProvider) context).injector.appComponent.sessionHolder() : null;
    }

    public abstract ViewBinderBase createModel();

    public abstract void handleEvent(ScreenEvent event);

    public abstract z60.l bindInputs();

    public CardFormTexts texts() {
        return formTexts;
    }

    public Optional<Object> view() {
        return Optional.ofNullable(boundView);
    }

    /** Binds the model (built on the first bind) to the views found in view. */
    public void bind(Object view) {
        if (model == null) {
            model = createModel();
        }
        boundView = view;
        model.bind(view);
    }

    /** An update its presenter sends: rendered on the model (built now if no view has bound it yet). */
    @Override
    public void accept(Object update) {
        if (model == null) {
            model = createModel();
        }
        handleEvent((ScreenEvent) update);
    }

    public void unbind() {
        if (model != null) {
            model.unbind();
        }
        boundView = null;
    }
}
