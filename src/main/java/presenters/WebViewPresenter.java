package presenters;

import app.icons.IconProvider;
import app.list2.ViewBinderBase;
import app.list2.ViewLifecycle;
import app.services.ServiceProvider;

import binders.Navigator;

import events.Event;

import java.util.ArrayList;
import java.util.List;

import screens.ScreenContext;

import resources.StringsProvider;

import z60.l;

/**
 * A presenter of a screen that shows a web page. It builds its screen's model at once, takes the
 * screen's strings and icons from the services its context holds, tells the registered listeners
 * when a view is attached or detached, and turns the flow it builds into the events it handles.
 */
public abstract class WebViewPresenter implements Navigator, app.presenter.CheckoutScreenPresenter {
    /** The view the presenter is attached to, while it is attached. */
    public static final class Attachment {
        public Object view;
    }

    public final ScreenContext context;
    public final StringsProvider stringsProvider;
    public final IconProvider icons;
    public final Attachment attachment = new Attachment();
    public final List<ViewLifecycle> listeners = new ArrayList<>();
    public ViewBinderBase viewModel;

    protected WebViewPresenter(ScreenContext context) {
        this.context = context;
        ServiceProvider services = context instanceof ServiceProvider ? (ServiceProvider) context : null;
        this.stringsProvider = services != null ? (StringsProvider) services.services.get(StringsProvider.class) : null;
        this.icons = services != null ? (IconProvider) services.services.get(IconProvider.class) : null;
        this.viewModel = createViewModel();
    }

    /** Tells listener of each view attached and detached from now on. */
    public final void register(ViewLifecycle listener) {
        listeners.add(listener);
        if (attachment.view != null) {
            listener.onAttach(attachment.view);
        }
    }

    public void attach(Object view) {
        attachment.view = view;
        viewModel.bind(view);
        for (ViewLifecycle listener : listeners) {
            listener.onAttach(view);
        }
    }

    public void detach() {
        Object view = attachment.view;
        if (view == null) {
            return;
        }
        for (ViewLifecycle listener : listeners) {
            listener.onDetach(view);
        }
        viewModel.unbind();
        attachment.view = null;
    }

    /** A web page has no next step of its own to move to. */
    @Override
    public void skip() {
    }

    /** A web page has no other profile to move to. */
    @Override
    public z60.a_2 switchProfile() {
        return null;
    }

    /** No logout starts from a web page. */
    @Override
    public z60.a_2 logoutAccount() {
        return null;
    }

    /** Binds the attached view again, so the listeners take it anew. */
    @Override
    public void retry() {
        Object view = attachment.view;
        if (view != null) {
            detach();
            attach(view);
        }
    }

    /** Sign-in is not opened from a web page. */
    @Override
    public void relogin() {
    }

    /** Sign-up is not opened from a web page. */
    @Override
    public void register() {
    }

    /**
     * What the page's screen tells its view: a page to load, by its address or its body, is the
     * view's LOAD_URL or LOAD_HTML event; its cancel dialog is the page's to show; the screen's
     * other states have no view here.
     */
    public void render(Object state) {
        if (state instanceof app.topup.ui.OpenPageActionData) {
            app.topup.ui.OpenPageActionData page = (app.topup.ui.OpenPageActionData) state;
            if (page.action == app.topup.ui.OpenPageAction.OPEN_URL || page.action == app.topup.ui.OpenPageAction.OPEN_PAGE_BODY) {
                handleEvent(new app.topup.events.VerificationEvent(page.action == app.topup.ui.OpenPageAction.OPEN_URL
                        ? verification.CardVerificationEventType.LOAD_URL : verification.CardVerificationEventType.LOAD_HTML, page.value));
            } else if (page.action == app.topup.ui.OpenPageAction.SHOW_CANCEL_3DS_DIALOG && attachment.view instanceof app.payment.threeds.Card3dSecureContract) {
                ((app.payment.threeds.Card3dSecureContract) attachment.view).showCancelDialog();
            }
        }
    }

    /** The screen's events, as a flow that handleEvent is fed from. */
    public abstract l buildFlow();

    public abstract ViewBinderBase createViewModel();

    public abstract void handleEvent(Event event);
}
