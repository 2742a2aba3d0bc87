/*
 * Drives the card 3-D Secure screen, turning verification events into page loads, a progress flag
 * and dialogs. The constructor registers a ThreeDsPageLoader and sets the web view's title and
 * close icon. buildFlow merges the result router, the web view's exit navigation and the dialog
 * events into one flow. handleEvent then reacts to each event by its type's ordinal, with page
 * loads going through eventListener, whose url and html fields hold the page to show.
 */
package app.payment.threeds;

import checkout.NavigationAction;

import analytics.Analytics;

import binders.DialogBinder;
import app.list2.ViewBinderBase;

import app.navigation.ButtonConfig;
import app.navigation.ButtonStyle;

import alerts.AlertAction;

import events.Event;
import screens.ScreenContext;

import dialogs.Dialog;
import dialogs.DialogBuilder;

import app.dispatch2.EventSupplier;

import app.media.MultiTaskHandler;

import app.payment.form.ValueSupplier;

import viewfactories.ActionMappers;

import messages.MessageDialogs;

import presenters.WebViewPresenter;

import util.Strings;

import app.topup.events.VerificationEvent;
import verification.CardVerificationEventType;

import y70.h_2;

import z60.l;

public final class Card3dSecurePresenter extends WebViewPresenter {
    /**
     * Replaced with a new instance on each buildFlow call; it stays null until buildFlow first
     * runs.
     */
    public h_2 resultRouter;
    /** The page's own events (as a page body to load), handed out to who follows the page. */
    public final h_2 pageEvents = new h_2();

    /**
     * The loader keeps a reference to this presenter and is registered in the constructor.
     */
    public final ThreeDsPageLoader eventListener = new ThreeDsPageLoader(this);

    public Card3dSecurePresenter(ScreenContext context) {
        super(context);
        register(eventListener);
        ((Card3dSecureScreen) viewModel).webView.setTitle(stringsProvider.get().threeDsTitle());
        ((Card3dSecureScreen) viewModel).webView.setIcon(icons.icon("CROSS"));
    }

    @Override
    public final l buildFlow() {
        this.resultRouter = new h_2();
        MultiTaskHandler flow = new MultiTaskHandler(this, new ActionMappers(4));
        flow.addSubscription(this.resultRouter);
        Card3dSecureScreen screen = (Card3dSecureScreen) viewModel;
        flow.subscribeEvents(screen.webView, NavigationAction.EXIT);
        flow.addSubscription(screen.dialogs.events);
        return flow.mergeAll();
    }

    @Override
    public final ViewBinderBase createViewModel() {
        return new Card3dSecureScreen(this);
    }

    @Override
    public final void handleEvent(final Event event) {
        VerificationEvent item = (VerificationEvent) event;

        // Branches follow the ordinal of CardVerificationEventType, so reordering that enum changes
        // which branch runs.
        switch (((CardVerificationEventType) item.type).ordinal()) {

            case 0:
                ((Card3dSecureScreen) viewModel).webView.progress.setValue((Boolean) item.payload);
                break;
            case 1:
                // Both load cases track the same analytics event before loading.
                Analytics.track("Card_3dSecure_Shown");
                // A url load clears html and an html load clears url, so the loader holds only one
                // source at a time. In both cases loaded is reset to false before reload.
                this.eventListener.url = (String) item.payload;
                this.eventListener.html = null;
                this.eventListener.loaded = false;
                this.eventListener.reload();
                break;
            case 2:
                Analytics.track("Card_3dSecure_Shown");
                String html = (String) item.payload;
                this.eventListener.url = null;
                this.eventListener.html = html;
                this.eventListener.loaded = false;
                this.eventListener.reload();
                break;
            case 3:
                Strings session = stringsProvider.get();
                // Verification error: shows a dialog whose title and message come from the
                // strings, with retry and cancel buttons, through the screen's dialog binder whose
                // events buildFlow merged.
                DialogBuilder debtInfoViewBuilder = new DialogBuilder(0);
                debtInfoViewBuilder.title = session.verificationErrorTitle();
                debtInfoViewBuilder.message = session.verificationErrorMessage();
                debtInfoViewBuilder.positiveButton(new ValueSupplier(3), session.retryText());
                debtInfoViewBuilder.negativeButton(new EventSupplier(19), session.cancelText());

                Dialog dialog = debtInfoViewBuilder.build();
                ((Card3dSecureScreen) this.viewModel).dialogs.show(dialog);
                break;
            case 4:
                DialogBinder debtViewHolder = ((Card3dSecureScreen) this.viewModel).dialogs;
                // The pay button uses the same EventSupplier(19) as the error dialog's cancel
                // button, and the message dialog is given no title.
                EventSupplier method = new EventSupplier(19);
                final String location = stringsProvider.get().paymentButtonText();

                String buttonText = location;

                AlertAction payAction = new AlertAction(method, new ButtonConfig(buttonText, ButtonStyle.PRIMARY));

                MessageDialogs.show(
                        null,
                        stringsProvider.get().paymentMessage(),
                        payAction,
                        debtViewHolder);
                break;
            default:
                break;
        }
    }
}
