/*
 * Presents one of two screens, chosen by constructor: playback-style controls that show catalog
 * display names and drive a progress timer, or a payment-code form that switches between a copy
 * layout and a regenerate layout. The constructor sets the mode, builds the view through
 * createView and fills in its fixed texts. bindActions turns element events into one merged action
 * stream, and onEvent applies incoming screen events to the view and to the mode-dependent fields.
 * In both modes a new progress timer deactivates the previous one before replacing it.
 * switchCodeMode records the current code mode and reconfigures the form, so the stored mode and
 * the layout stay in step.
 */
package app.checkout;

import util.Texts;

import actions.PaymentAction;
import actions.PlaybackAction;

import app.media.MultiTaskHandler;

import catalog.Catalog;
import catalog.CatalogEntry;

import app.api.PaymentType;

import elementbase.ValueElement;

import elements.BaseElement;
import elements.ButtonElement;
import elements.FieldElement;
import elements.IconElement;
import elements.ProgressElement;
import booking.ScreenView;
import elements.TextElement;

import entries.NamedEntry;

import events.CodeMode;
import app.order.ui.PaymentEvent;
import app.topup.ui.CopyCodeAction;
import events.PlaybackEventType;

import elements.FieldValidity;

import app.trip.TripInfoSelector;

import icons.IconSource;

import mapping.EventMappers;

import operators.MappedStream;
import operators.TransformedStream;

import app.screen4.PaymentFormScreen;
import paymentform.PaymentInputMapper;
import paymentform.PaymentTimer;

import hooks.Hooks;

import app.presenter.BasePresenter;

import reactive.EventStream;

import scheduling.TickScheduler;

import screens.ScreenContext;
import app.topup.ui.ScreenEvent;

import subjects.ChangeListener;

import transforms.PayloadMappers;

import viewfactories.ActionMappers;
import viewfactories.ElementFactories;

import app.icons.IconProvider;
import app.services.ServiceProvider;
import events.Event;
import java.util.Locale;
import timefmt.TimeFormatter;

/**
 * One presenter serves two screens, chosen by constructor: mode 0 drives PlaybackControls and mode
 * 1 the PaymentFormScreen. The untyped fields change meaning by mode. selectedMethod is a Catalog
 * or a CodeMode, pendingDraft is a String or a PaymentTimer, and pendingInput is a String or a
 * PaymentType.
 */
public final class CheckoutPresenter extends BasePresenter implements app.presenter.CheckoutScreenPresenter {
    /**
     * Set once by the constructor: 0 for the playback controls, 1 for the payment form. Every
     * switch in this class sends any value other than 0 to the form branch.
     */
    public final int mode;
    /**
     * Scheduler handed to every PaymentTimer this presenter creates, in either mode.
     */
    public final TickScheduler timer;
    public Object selectedMethod;
    /** The order being checked out, once it is set. */
    public app.order.ui.OrderInfo order;
    public Object pendingDraft;
    public Object pendingInput;
    /** The icons the screens show, from the presenter's services. */
    public final IconSource resources = (IconSource) service(IconProvider.class);
    /**
     * Built at construction with the default locale of that moment, and handed out unchanged by
     * dependencies().
     */
    private final CheckoutDependencies dependencies = new CheckoutDependencies(new TimeFormatter(Locale.getDefault()));
    /**
     * Used only in mode 0 for the playback progress timer; mode 1 keeps its timer in pendingDraft
     * instead.
     */
    private PaymentTimer playbackTimer;

    /**
     * Form constructor. It fills the details text and the close button, then applies the copy-code
     * layout.
     */
    public CheckoutPresenter(ScreenContext tracker, TickScheduler schedulerSupplier) {
        // The view is built once mode is set. The casts below expect view to be a
        // PaymentFormScreen.
        super(tracker);
        mode = 1;
        view = createView();
        this.timer = schedulerSupplier;
        ((PaymentFormScreen) view).primaryDetails.setValue(strings().detailsText());
        ((PaymentFormScreen) view).closeButton.setIcon(resources.icon("CROSS"));
        ((PaymentFormScreen) view).closeButton.setDescription(Texts.current().closeDescription());
        // Must run after view and resources exist, because switchCodeMode writes to form elements
        // and fetches icons. selectedMethod is still null, so the inequality check passes and the
        // copy layout is applied; pendingInput is also null, so firstOptions keeps its initial
        // state.
        this.switchCodeMode(CodeMode.COPY_CODE_TO_CLIPBOARD);
    }

    /**
     * Playback constructor. The catalog is later used by onEvent to turn raw ids into display
     * names.
     */
    public CheckoutPresenter(ScreenContext tracker, TickScheduler schedulerSupplier, Catalog method) {
        super(tracker);
        mode = 0;
        view = createView();
        this.timer = schedulerSupplier;
        // Stored untyped and cast back to Catalog by the mode 0 branch of onEvent.
        this.selectedMethod = method;
        ((PlaybackControls) view).titleView.setValue(Texts.current().titleText());
    }

    /**
     * Wires view elements to actions and merges every subscription into one stream. In mode 0 the
     * subtitle and duration changes pass through PlaybackInputMapper variants 0 and 1. In mode 1
     * the close button emits EXIT, while the formState events are subscribed twice: once through
     * PaymentInputMapper variant 0, tagged COPY_CODE_TO_CLIPBOARD, and once through variant 1,
     * tagged REGENERATE_CODE.
     */
    @Override
    public final EventStream bindActions() {
        switch (this.mode) {
            case 0: {
                MultiTaskHandler binder = new MultiTaskHandler(this, new ActionMappers(2));
                PlaybackControls controls = (PlaybackControls) this.view;
                ButtonElement elapsedView = controls.elapsedView;
                PlaybackAction exit = PlaybackAction.EXIT;
                // The elapsed and title buttons both map to the same EXIT action.
                binder.subscribeEvents(elapsedView, exit);
                binder.subscribeEvents(controls.titleView, exit);
                ChangeListener subtitleEvents = controls.subtitleView.events;
                PlaybackInputMapper subtitleMapper = new PlaybackInputMapper(this, 0);
                binder.addSubscription(Hooks.assemble(new MappedStream(subtitleEvents, subtitleMapper, 3)));
                ChangeListener durationEvents = controls.durationView.events;
                PlaybackInputMapper durationMapper = new PlaybackInputMapper(this, 1);
                binder.addSubscription(Hooks.assemble(new MappedStream(durationEvents, durationMapper, 3)));
                return EventStream.stream(binder.mergeAll());
            }
            default: {
                MultiTaskHandler binder = new MultiTaskHandler(this, new EventMappers(10));
                PaymentFormScreen form = (PaymentFormScreen) this.view;
                binder.subscribeEvents(form.closeButton, PaymentAction.EXIT);
                ChangeListener copyEvents = form.formState.events;
                PaymentInputMapper copyMapper = new PaymentInputMapper(this, 0);
                EventStream copyStream = EventStream.stream(Hooks.assemble(new TransformedStream(copyEvents, copyMapper, 5)));
                PayloadMappers copyPayload = new PayloadMappers(13);
                binder.subscribeMapped(copyStream, PaymentAction.COPY_CODE_TO_CLIPBOARD, copyPayload);
                // Same event source as copyEvents; only the mapper variant and the action tag
                // differ.
                ChangeListener regenerateEvents = form.formState.events;
                PaymentInputMapper regenerateMapper = new PaymentInputMapper(this, 1);
                EventStream regenerateStream = EventStream.stream(Hooks.assemble(new TransformedStream(regenerateEvents, regenerateMapper, 5)));
                PayloadMappers regeneratePayload = new PayloadMappers(13);
                binder.subscribeMapped(regenerateStream, PaymentAction.REGENERATE_CODE, regeneratePayload);
                return EventStream.stream(binder.mergeAll());
            }
        }
    }

    /**
     * Creates the elements of the current mode's screen and attaches each one to it. The casts in
     * the constructors and in onEvent rely on the fields assigned here.
     */
    @Override
    public final ScreenView createView() {
        switch (this.mode) {
            case 0: {
                final PlaybackControls playbackControls = new PlaybackControls(this);
                playbackControls.elapsedView = new ButtonElement(playbackControls, new ElementFactories(13));
                playbackControls.titleView = new ButtonElement(playbackControls, new ElementFactories(14));
                playbackControls.subtitleView = new ButtonElement(playbackControls, new ElementFactories(15));
                playbackControls.timeLabel = new TextElement(playbackControls, new ElementFactories(16));
                playbackControls.progressBar = new ProgressElement(playbackControls, new ElementFactories(17));
                playbackControls.durationView = new ButtonElement(playbackControls, new ElementFactories(18));
                return playbackControls;
            }
            default: {
                final PaymentFormScreen paymentFormScreen = new PaymentFormScreen(this);
                paymentFormScreen.primaryDetails = new TextElement(paymentFormScreen, new TripInfoSelector(14));
                paymentFormScreen.secondaryDetails = new TextElement(paymentFormScreen, new TripInfoSelector(15));
                paymentFormScreen.firstOptions = new FieldElement(paymentFormScreen, new TripInfoSelector(16));
                paymentFormScreen.selectionModel = new IconElement(paymentFormScreen, new TripInfoSelector(17));
                paymentFormScreen.formState = new ButtonElement(paymentFormScreen, new TripInfoSelector(18));
                final ProgressElement summary = paymentFormScreen.summary = new ProgressElement(paymentFormScreen, new TripInfoSelector(19));
                paymentFormScreen.secondOptions = new FieldElement(paymentFormScreen, new TripInfoSelector(20));
                // The summary progress starts at zero, before any timer has been started for it.
                summary.setProgress(0.0F);
                return paymentFormScreen;
            }
        }
    }

    /**
     * Applies a screen event to the view. Mode 0 dispatches on the PlaybackEventType ordinal and
     * mode 1 on the CopyCodeAction ordinal. Ordinals with no branch are ignored.
     */
    @Override
    public final void onEvent(final Event event) {
        switch (this.mode) {
            case 0: {
                final Catalog catalog = (Catalog) this.selectedMethod;
                final ScreenEvent playbackEvent = (ScreenEvent) event;
                final Enum left = playbackEvent.type;
                final Object right = playbackEvent.payload;
                final int n = ((PlaybackEventType) left).ordinal();
                final ScreenView currentView = (ScreenView) this.view;
                // Nested checks: ordinal 0 sets the subtitle (the outer else), 1 sets the
                // duration, 2 restarts the timer, and any other ordinal does nothing.
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            // The payload must be a Long. The consumer gets variant 0, the
                            // playback one, along with the same duration.
                            final long millis = (Long) right;
                            final PlaybackProgressConsumer playbackProgressConsumer = new PlaybackProgressConsumer(this, millis, 0);
                            // The running timer is deactivated before being replaced.
                            if (this.playbackTimer != null) {
                                this.playbackTimer.active = false;
                            }
                            this.playbackTimer = new PaymentTimer(this.timer, playbackProgressConsumer, millis);
                        }
                    } else {
                        String s = (String) right;
                        // The raw id is stored even when a display name is shown. If the catalog
                        // maps id "a" to an entry named "Alpha", pendingInput holds "a" while the
                        // view shows "Alpha".
                        this.pendingInput = s;
                        final ValueElement durationView = ((PlaybackControls) currentView).durationView;
                        // Falls back to the raw id when the catalog has no entry or the entry has
                        // no display name. Any entry found must be a NamedEntry.
                        final CatalogEntry entry = catalog.find(s);
                        if (entry != null) {
                            final String name = ((NamedEntry) entry).displayName();
                            if (name != null) {
                                s = name;
                            }
                        }
                        durationView.setValue(s);
                    }
                } else {
                    String s = (String) right;
                    // Same lookup as the duration branch, with the raw id kept in pendingDraft,
                    // which holds a String in this mode.
                    this.pendingDraft = s;
                    final ValueElement subtitleView = ((PlaybackControls) currentView).subtitleView;
                    final CatalogEntry entry = catalog.find(s);
                    if (entry != null) {
                        final String name = ((NamedEntry) entry).displayName();
                        if (name != null) {
                            s = name;
                        }
                    }
                    subtitleView.setValue(s);
                }
                return;
            }
            default: {
                final ScreenEvent paymentEvent = (PaymentEvent) event;
                final Enum left2 = paymentEvent.type;
                final Object right2 = paymentEvent.payload;
                // Cases are matched by CopyCodeAction ordinal, so the enum order must stay in
                // step with these numbers.
                switch (((CopyCodeAction) left2).ordinal()) {
                    case 4: {
                        // Ordinal 4: the payload is the chosen PaymentType. It is kept in
                        // pendingInput, where switchCodeMode reads it to decide whether
                        // firstOptions follows the code state.
                        final PaymentType channel = (PaymentType) right2;
                        this.pendingInput = channel;
                        final String status;
                        // Each of the two recognised types gets its own instruction text, and the
                        // second one also hides firstOptions. Any other type clears the secondary
                        // details with an empty string.
                        if (channel == PaymentType.BY_FAWRY) {
                            status = this.strings().fawryInstructions();
                        } else if (channel == PaymentType.BY_PIX) {
                            ((PaymentFormScreen) this.view).firstOptions.setVisible(false);
                            status = this.strings().pixInstructions();
                        } else {
                            status = "";
                        }
                        ((PaymentFormScreen) this.view).secondaryDetails.setValue(status);
                        break;
                    }
                    // Ordinal 3: the payload string becomes the value of firstOptions.
                    case 3: {
                        ((PaymentFormScreen) this.view).firstOptions.setValue((String) right2);
                        break;
                    }
                    case 2: {
                        // Ordinal 2: restarts the countdown. The earlier PaymentTimer is
                        // deactivated so that only the new one keeps reporting progress. The new
                        // consumer uses variant 1, the form one.
                        final long millis = (Long) right2;
                        final PaymentTimer pendingDraft = (PaymentTimer) this.pendingDraft;
                        if (pendingDraft != null) {
                            pendingDraft.active = false;
                        }
                        final PlaybackProgressConsumer playbackProgressConsumer = new PlaybackProgressConsumer(this, millis, 1);
                        this.pendingDraft = new PaymentTimer(this.timer, playbackProgressConsumer, millis);
                        break;
                    }
                    case 1: {
                        // Ordinal 1: the Boolean payload is posted to the enabled state of the
                        // form's action button.
                        final BaseElement formState = ((PaymentFormScreen) this.view).formState;
                        final Boolean enabled = (Boolean) right2;
                        formState.enabled.post(enabled);
                        break;
                    }
                    case 0: {
                        // Ordinal 0: the payload CodeMode goes to switchCodeMode, which does
                        // nothing if the mode is unchanged.
                        this.switchCodeMode((CodeMode) right2);
                        break;
                    }
                }
                return;
            }
        }
    }

    /** The texts of the payment-code screen, from the presenter's services. */
    public CheckoutTexts strings() {
        // Comes from service(), so it is null when serviceProvider is not a ServiceProvider.
        return (CheckoutTexts) service(CheckoutTexts.class);
    }

    /**
     * Returns the single instance created with this presenter.
     */
    public CheckoutDependencies dependencies() {
        return dependencies;
    }

    /**
     * Looks the key up in the provider's services map; a provider of any other type yields null.
     */
    private Object service(Object key) {
        return serviceProvider instanceof ServiceProvider ? ((ServiceProvider) serviceProvider).services.get(key) : null;
    }

    /**
     * Acts only when the mode changes, so repeating the current mode leaves the view and the timer
     * as they are. COPY_CODE_TO_CLIPBOARD shows the summary and sets the option fields to NORMAL.
     * Any other mode stops the countdown, hides the summary, sets the second options field to
     * ERROR with the error text, and swaps the button label and icon.
     */
    public void switchCodeMode(final CodeMode codeMode) {
        // The cast assumes mode 1, where selectedMethod holds a CodeMode or null.
        if ((CodeMode) this.selectedMethod != codeMode) {
            this.selectedMethod = codeMode;
            final CodeMode copyCodeToClipboard = CodeMode.COPY_CODE_TO_CLIPBOARD;
            final PaymentType byFawry = PaymentType.BY_FAWRY;
            final IconSource icons = this.resources;
            final ScreenView currentView = (ScreenView) this.view;
            if (codeMode == copyCodeToClipboard) {
                final PaymentFormScreen paymentFormScreen = (PaymentFormScreen) currentView;
                paymentFormScreen.formState.setValue(this.strings().copyCodeLabel());
                paymentFormScreen.selectionModel.setIcon(icons.icon("IC_COPY"));
                paymentFormScreen.summary.setVisible(true);
                paymentFormScreen.secondOptions.setState(FieldValidity.NORMAL);
                // firstOptions follows the code state only for one specific payment type, the one
                // read back from pendingInput.
                if ((PaymentType) this.pendingInput == byFawry) {
                    paymentFormScreen.firstOptions.setState(FieldValidity.NORMAL);
                }
            } else {
                // Deactivates the running countdown, so no timer keeps going while the regenerate
                // layout is shown.
                final PaymentTimer pendingDraft = (PaymentTimer) this.pendingDraft;
                if (pendingDraft != null) {
                    pendingDraft.active = false;
                }
                final PaymentFormScreen paymentFormScreen2 = (PaymentFormScreen) currentView;
                paymentFormScreen2.formState.setValue(this.strings().regenerateCodeLabel());
                paymentFormScreen2.selectionModel.setIcon(icons.icon("IC_ROUND_ARROW"));
                paymentFormScreen2.summary.setVisible(false);
                paymentFormScreen2.secondOptions.setState(FieldValidity.ERROR);
                paymentFormScreen2.secondOptions.setValue(this.strings().codeErrorText());
                if ((PaymentType) this.pendingInput == byFawry) {
                    paymentFormScreen2.firstOptions.setState(FieldValidity.ERROR);
                }
            }
        }
    }
}
