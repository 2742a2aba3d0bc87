/*
 * Shows a payment verification page taken from one of three sources, picked in the constructor:
 * encrypted page content decrypted with AES-GCM, a matching API URL loaded through the
 * PageVerifier, or any other URL handed to the view to open. Loads go through loadPage, whose
 * results PageBodyConsumer feeds back to set pageLoaded and show the body. handleEvent also drives
 * cancelling: it shows a cancel dialog or subscribes to bodySource, and uses pendingSubscription
 * so that only one cancel runs at a time. All subscriptions are added to disposables.
 */
package app.checkout3;


import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.base.ScreenBase;
import app.completables.DoFinallyCompletable;
import app.config.AppConfigHolder;
import app.crypto.KeyHolder;
import a70.Disposable;
import app.encoding.HexUtils;
import app.keys.KeyProvider;
import app.network.NetworkRequest2;
import app.observers.CallbackSubscriber;
import app.pages.PageVerifier;
import app.payment.threeds.Card3dSecurePresenter;
import app.presenter.CheckoutScreenPresenter;
import reactive.ObservableSource;
import reactive.Publisher;
import z60.Scheduler;
import analytics.SchedulerHolder;
import app.services.ServiceProvider;
import app.shapes.SubscriptionUtils;
import app.topup.events.OpenPageEvent;
import app.topup.events.OpenPageEventType;
import app.topup.ui.OpenPageAction;
import app.topup.ui.OpenPageActionData;
import app.tracking2.ActionConsumer;
import app.events.UiEvent;
import logging.Logger2;

public final class OpenPageScreen extends ScreenBase {

    /**
     * Fetches pages for requests; loadPage subscribes to its fetch on the io scheduler.
     */
    public final PageVerifier verifier;

    /**
     * Completable run when the user confirms cancelling; it is subscribed at most once while its
     * subscription is live.
     */
    public final Publisher bodySource;

    /**
     * Scheduler on which page results are delivered to PageBodyConsumer.
     */
    public final Scheduler scheduler;

    /**
     * Subscription of the latest page load; loadPage disposes it before starting a new one.
     */
    public CallbackSubscriber pageSubscription;

    /**
     * Cancel subscription; while it is live, cancel and back events are ignored.
     */
    public CallbackSubscriber pendingSubscription;

    /**
     * Reset to false when the cancel dialog is shown.
     */
    public boolean cancelled;

    /** Set once a page has loaded; later load requests are ignored. */
    public boolean pageLoaded;

    public OpenPageScreen(
        ServiceProvider services,
        String url,
        String encodedContent,
        Publisher bodySource) {

        super(services);

        this.verifier =
            (PageVerifier) services.app.cryptoProvider.get();
        this.scheduler = services.getScheduler();
        this.bodySource = bodySource;

        // Precondition: when encodedContent is null, url must be non-null, since url.matches is
        // called on it.
        if (encodedContent != null) {
            // The first 32 hex characters hold the GCM IV, the rest the ciphertext.
            byte[] iv =
                HexUtils.decodeHex(
                    encodedContent.substring(0, 32));

            byte[] ciphered =
                HexUtils.decodeHex(
                    encodedContent.substring(32));

            KeyHolder provider =
                (KeyHolder) (KeyProvider) services.app.keyProvider.get();

            byte[] decrypted;
            try {
                // GCM with a 128-bit tag: doFinal checks the tag, so a wrong key or altered
                // ciphertext fails here and is rethrown from the constructor as a
                // RuntimeException.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, provider.key.get(), new GCMParameterSpec(128, iv));
                decrypted = cipher.doFinal(ciphered);
            } catch (Exception e) {
                throw new RuntimeException("Decryption with AES exception", e);
            }

            // The decrypted bytes become the page body in the platform default charset and go
            // straight to the view; no request is made.
            String body =
                new String(decrypted);

            updateState(
                new OpenPageActionData(
                    OpenPageAction.OPEN_PAGE_BODY,
                    body));
        } else if (
            url.matches(
                "\\w+://api(-\\w+|\\w+)?\\.rideapp\\.example(:\\d+)?([/?#].*)?")) {
            // matches() must cover the whole string, so the pattern spans scheme to end. Only URLs whose
            // host is "api", "api-<word>" or "api<word>" under that domain go through the request
            // path.
            NetworkRequest2 request =
                com.bumptech.glide.UrlParser.parseUrl(
                    url,
                    AppConfigHolder.getInstance().config);

            // parseUrl may return null, in which case nothing is loaded and no state is sent.
            if (request != null) {
                loadPage(request);
            }
        } else {
            // Any other URL is handed to the view to open as it is.
            updateState(
                new OpenPageActionData(
                    OpenPageAction.OPEN_URL,
                    url));
        }
    }

    /**
     * Nothing to inject: the dependencies come from services in the constructor.
     */
    @Override
    public final void injectDependencies() {
    }

    @Override
    public final void handleEvent(UiEvent event) {
        OpenPageEvent e = (OpenPageEvent) event;

        switch (((OpenPageEventType) e.type).ordinal()) {

            // Load request: ignored once a page has loaded, so a reload can't replace the body
            // already shown.
            case 1:
                if (!pageLoaded) {
                    loadPage((NetworkRequest2) e.payload);
                }
                break;

            // Cancel request: shows the cancel dialog only when no cancel is running, clearing
            // cancelled first.
            case 0:
                if (pendingSubscription == null || pendingSubscription.isDisposed()) {
                    cancelled = false;
                    if (pendingSubscription == null || pendingSubscription.isDisposed()) {
                        updateState(
                            new OpenPageActionData(
                                OpenPageAction.SHOW_CANCEL_3DS_DIALOG,
                                null));
                    }
                }
                break;

            // Cancel confirmed: hides the back button, records an action and subscribes to
            // bodySource wrapped with ShowBackButtonTask 0; PageBodyConsumer kind 0 takes its
            // failure.
            case 2:
                if (pendingSubscription == null || pendingSubscription.isDisposed()) {
                    updateState(
                        new OpenPageActionData(
                            OpenPageAction.SHOW_BACK_BUTTON,
                            false));

                    trackAction(new ActionConsumer(3));

                    Publisher completion =
                        Logger2.onCompletableAssembly(
                            new DoFinallyCompletable(
                                bodySource,
                                new ShowBackButtonTask(this, 0),
                                0));

                    CallbackSubscriber subscription =
                        new CallbackSubscriber(
                            0,
                            new PageBodyConsumer(this, 0),
                            new ShowBackButtonTask(this, 1));
                    completion.subscribe(subscription);

                    // Stored so that further cancel and back events are ignored until this
                    // subscription is disposed.
                    pendingSubscription = subscription;

                    disposables.addAll(new Disposable[] {subscription});
                }
        }
    }

    /** Whether the screen has closed: it is finished. */
    public final boolean isClosed() {
        return isFinished();
    }

    /** The page's flow is done: the screen closes. */
    public final void complete() {
        finish();
    }

    @Override
    public final CheckoutScreenPresenter getPresenter() {
        return new Card3dSecurePresenter(getContext());
    }

    /**
     * Starts a page fetch and drops any earlier one, so only the latest request's result reaches
     * PageBodyConsumer: kind 1 shows the body and sets pageLoaded, kind 2 reports the error.
     */
    public final void loadPage(NetworkRequest2 request) {
        SubscriptionUtils.dispose(pageSubscription);

        // The fetch runs on the io scheduler and its results come back on the screen's scheduler.
        ObservableSource source =
            verifier.fetch(request)
                .subscribeOn(SchedulerHolder.io)
                .observeOn(scheduler);

        CallbackSubscriber subscription =
            new CallbackSubscriber(
                1,
                new PageBodyConsumer(this, 1),
                new PageBodyConsumer(this, 2));
        source.subscribe(subscription);

        pageSubscription = subscription;

        disposables.addAll(new Disposable[] {subscription});
    }

    /** Runs action with the activity that shows this screen, while one does. */
    public final void runOnView(java.util.function.Consumer<Object> action) {
        if (activity != null) {
            action.accept(activity);
        }
    }

    /** Sends the view a command event: its command with its value. */
    public final void dispatch(app.mvp.KeyedEvent event) {
        sendCommand(event.key, event.value);
    }
}
