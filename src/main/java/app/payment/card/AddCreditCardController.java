/*
 * Drives the add-card form: it keeps each field's value, checks the fields against the
 * requirements loaded for the allowed payment gateways, sends the card to the gateways' accounts
 * and turns the per-account results into a message, a retry, or closing the screen. The
 * constructor pushes an initial view state, onCreate reads the injected services, and onStart
 * loads the gateway options and sets the phone country. View actions enter through handleEvent:
 * edits store a value and recompute the Add button, and focus changes validate one field. Add goes
 * through retrySubmission to submitCards, whose results reach processResults, while attempts still
 * in 3DS wait in pendingQueue until updateAttempt moves them to its finished list.
 */
package app.payment.card;

import analytics.DelegatingAdapter;

import android.support.v4.media.session.CardChecks;

import api.ConnectionConfig;
import app.api.EnvironmentType;
import app.core.AppContext;
import app.api.ErrorKind2;
import app.api.ValidationStatus;
import app.api.PaymentError;
import app.api.PaymentFailureReason2;

import app.core.ErrorHandler;

import actions.CardFormAction;
import actions.CardFormEvent;
import cardform.ExpiryInput;

import app.payment4.PaymentCardItem;

import cardview.CardFormBinding;
import cardview.CardFormView;

import app.services.ServiceProvider;

import country.PhoneCountry;

import disposables.Subscription;
import disposables.SubscriptionGroup;

import events.Event;
import app.base.TypedEvent;

import dates.ExpiryDate;

import app.flow2.DispatchRunnable;

import functions.Callbacks;
import functions.EmptyAction;

import app.payment7.PaymentFieldError;
import app.payment7.PaymentOptions;

import logging.Logger2;

import util.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.regex.Pattern;

import labels.CardLabels;

import disposing.DisposeHelper;

import app.model.EntityId;

import app.navigation.TransitionType;

import app.payment.card.submit.CardSubmissionObserver;

import operators.ObservableMapper;
import operators.RunningTask;

import client.PaymentClient;
import app.payment.card.submit.CardSubmission;
import payments.PaymentRequester;
import payments.PaymentService;

import app.permissions.Permission;
import app.permissions.PermissionRequester;

import phone.PhoneNumber;
import phone.PhoneNumberService;

import app.dispatch13.DataHolder;

import app.presenter.BasePresenter;

import reactive.EventStream;
import reactive.ObservableSource;
import z60.Scheduler;

import app.filter2.ReadyScreen;

import resources.StringsProvider;

import app.connect.ClientConnectionManager;

import app.checkout3.ScreenFactory;

import settings.TaggedDelegateHolder;

import singleops.SingleMapper;

import strings.StringUtil;

import app.panel.ScreenPartState;

import tracking.CountParams;
import app.tracking2.EventParams;
import tracking.Tracker;

import ui.ScreenData;

import app.util4.ValueUtils;

import validation.EmailValidator;

import cardstate.CardData;
import viewstate.CardholderInfoState;
import viewstate.MessageState;
import cardstate.PostalCodeState;
import app.payment.card.CardFormViewEvent;

import app.list2.TextFieldBinder;

/**
 * Subclasses must also be ReadyScreen: both the constructor and processResults cast this to it,
 * and any other subclass fails there with a ClassCastException.
 */
public abstract class AddCreditCardController extends BasePresenter {

    /**
     * Source of the gateway options and of the add-card calls; submitCards reads the accounts map
     * of its options, so those must have loaded before a submission.
     */
    public PaymentService paymentService;
    public PaymentClient paymentClient;
    /**
     * Null both when the caller passes null and when it passes an empty list; it is the filter
     * handed to loadOptions in onStart.
     */
    public final List allowedGatewayIds;
    /**
     * The inverse of the settings test mode, read in onCreate; every Tracker event this class
     * sends carries it.
     */
    public boolean liveMode;
    public TaggedDelegateHolder settingsProvider;
    public DelegatingAdapter sessionConfig;
    /**
     * The submission in flight; retrySubmission sends again only while it is null or disposed, and
     * the cancel action disposes it and sets it back to null.
     */
    public CardSubmissionObserver pendingSubscription;
    /**
     * Bookkeeping for attempts that need 3DS, keyed by gateway id: waiting maps id to attempt,
     * active and skipped hold ids, finished keeps attempts in arrival order, and currentId with
     * currentTask mark the one being handled. submitCards empties all of it.
     */
    public final ScreenPartState pendingQueue;
    public PhoneNumberService phoneNumberUtil;
    /**
     * Country sent as the country code in buildRequest and checked by the country requirement;
     * onCreate sets it to the default country, and the country picker starts from it.
     */
    public PhoneCountry initialPhoneCountry;
    /**
     * Country the phone number is parsed against, both in validation and in buildRequest; onStart
     * sets it to the default country, and the phone code picker starts from it.
     */
    public PhoneCountry phoneCountry;
    public PaymentRequester cardSaver;
    public String cardNumber;
    /**
     * The expiry as typed, shown back in the cardholder state; expiryDate is its parsed form, and
     * when that is null the request carries null month and year.
     */
    public String expiryText;
    public ExpiryDate expiryDate;
    public String cvv;
    public String postalCode;
    public String cardHolderName;
    public String email;
    public String documentNumber;
    public String city;
    public String streetAddress;
    public String payerName;
    public String phoneNumber;
    /**
     * Case-insensitive, 2 to 12 characters, a letter or digit at both ends with only letters,
     * digits, hyphens or spaces between: "SW1A 1AA" and "12345-6789" match, while "A" (too short)
     * and "-123" (leading hyphen) do not.
     */
    public static final Pattern postalCodePattern = Pattern.compile("(?i)^[a-z0-9][a-z0-9\\- ]{0,10}[a-z0-9]$");
    /**
     * Null until options load; while null every check in updateAddCardEnabled passes and every
     * optional field is hidden.
     */
    public PaymentOptions fieldRequirements;
    public Scheduler scheduler;
    /**
     * Counts Add clicks over the screen's life and is sent with each Add tracking event.
     */
    public int addCardClickCount;
    /**
     * Submissions since the last Add; retrySubmission resets it to 0 and submitCards adds one, so
     * processResults resubmits the companies with invalid cards at most twice after the first
     * send.
     */
    public short attemptCount;
    public boolean inputLocked;
    /**
     * Set once no company needs another try after an acceptance; it keeps Add off and is sent to
     * the view to disable the inputs.
     */
    public boolean inputDisabled;
    /**
     * True while a submission runs: Back is ignored, Add is shown off, and retrySubmission only
     * sends while it is true.
     */
    public boolean inProgress;
    public String errorMessage;
    /**
     * When false, showMessage also tracks the message as a verification failure.
     */
    public boolean messageDismissible;
    public boolean allowSkip;
    /**
     * Set by the add-later action so exitTransition treats the exit like an accepted card.
     */
    public boolean addLaterSelected;
    /**
     * Last accepted attempt in the most recent result list; processResults clears it first, and
     * exitTransition checks it.
     */
    public PaymentCardItem acceptedAttempt;
    /**
     * Returned by exitTransition after acceptance or add-later when non-null; otherwise the
     * default transition is used.
     */
    public TransitionType pendingPresenter;
    /** What the presenter reaches around it: the router, the user's country, the permissions, the main thread. */
    public final CardScreenServices services = new CardScreenServices();
    /** The environment the app is connected to (live or demo), where the card requests go; once known. */
    public Object environment;

    public AddCreditCardController(
            ServiceProvider serviceProvider,
            List allowedPaymentGatewayIds) {

        super(serviceProvider);
        // The queue reports to this screen as its owner, which is why the cast is needed here.
        ReadyScreen owner = (ReadyScreen) this;
        ScreenPartState queue = new ScreenPartState();
        queue.owner = owner;
        queue.waiting = new HashMap<>();
        queue.active = new HashSet<>();
        queue.skipped = new HashSet<>();
        queue.finished = new LinkedList<>();
        this.pendingQueue = queue;
        this.inputLocked = false;
        this.screenFactory = new ScreenFactory(21);

        // A null list is logged and shows a non-dismissible message that no gateways are
        // available, but construction goes on with no filter.
        if (allowedPaymentGatewayIds == null) {
            log.warn("No allowed paymentGateway ids passed to AddCreditCardController.");
            errorMessage = AppContext.get().gatewaysUnavailable();
            messageDismissible = false;
            showMessage();
        }
        // Only the first null entry is reported; null entries stay in the list that is kept.
        if (ValueUtils.hasItems(allowedPaymentGatewayIds)) {
            for (Object allowedPaymentGatewayId : allowedPaymentGatewayIds) {
                if (allowedPaymentGatewayId == null) {
                    log.report(new NullPointerException("No allowed paymentGateway id (null) passed to AddCreditCardController."));
                    break;
                }
            }
        }

        // An empty list is treated like null, so loadOptions gets no filter in either case.
        this.allowedGatewayIds = allowedPaymentGatewayIds == null || allowedPaymentGatewayIds.isEmpty() ? null
                : allowedPaymentGatewayIds;

        // Pushes the initial view state. With fieldRequirements still null every check passes, so
        // Add starts enabled unless input is disabled, all optional fields start hidden, and no
        // phone parsing is attempted before the services are injected.
        dispatch(CardFormViewEvent.SHOW_PROGRESS, inProgress);
        dispatch(CardFormViewEvent.ALLOW_SKIP, allowSkip);
        updatePostalCodeInfo();
        updateCardholderInfo();
        updateAddCardEnabled();
        showMessage();
        dispatch(CardFormViewEvent.DISABLE_INPUT, inputDisabled);
    }

    /** What the constructor's state reads from the graph that inject gives, once it has given it. */
    @Override
    public void onCreate() {
        this.liveMode = !settingsProvider.current().testMode;
        this.initialPhoneCountry = phoneNumberUtil.defaultCountry();
        // The requester is built from environment, the provider and the router as they stand now;
        // handleEvent uses it for both country pickers.
        this.cardSaver = new PaymentRequester(environment, serviceProvider,
                services.router);
        // The form over the activity's views shows what the presenter tells it, each as its update.
        app.payment.form.CardFormPresenter form = new app.payment.form.CardFormPresenter(getContext());
        form.formTexts = new Strings(context().getResources());
        binding = form;
        // Lets the form turn each dispatched CardFormViewEvent and its value into a view update
        // through toUpdate.
        itemFactory = (java.util.function.BiFunction<Object, Object, Object>) (command, value) -> ((CardFormViewEvent) command).toUpdate(value);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loads the options for the allowed gateways; each emission passes through
        // ErrorActionRunnable code 4, is mapped by CardHandler code 1 and delivered to
        // ErrorActionRunnable code 5.
        EventStream stream = paymentService
                .loadOptions(allowedGatewayIds)
                .onEach(new ErrorActionRunnable(this, 4));
        CardHandler handler = new CardHandler(this, 1);
        Subscription[] subscriptions = {Logger2.wrap(new ObservableMapper(stream, handler, 2))
                .subscribe(new ErrorActionRunnable(this, 5), Callbacks.DEFAULT_ERROR, Callbacks.EMPTY_ACTION)};
        // Holding the subscription in disposables ties its lifetime to the presenter's.
        disposables.addAll(subscriptions);

        // In the demo environment the form is prefilled with a fixed sample card expiring 01/2030,
        // the values are sent to the view, and Add is recomputed from them.
        if (((ConnectionConfig) ((CardSessionHolder) sessionConfig.holder).session.config).environment == EnvironmentType.DEMO) {
            cardNumber = "4111111111111111";
            expiryDate = new ExpiryDate(1, 2030);
            expiryText = "01/30";
            cvv = "123";
            dispatch(CardFormViewEvent.SET_CARD_DATA, new CardData(cardNumber, "01/30", "123"));
            updateAddCardEnabled();
        }

        // The phone code follows the default country; it is sent to the view only when it differs
        // by reference from the current one, so repeated onStart calls do not resend it.
        PhoneCountry localeMobilePhoneIso = phoneNumberUtil.defaultCountry();
        if (this.phoneCountry != localeMobilePhoneIso) {
            this.phoneCountry = localeMobilePhoneIso;
            dispatch(CardFormViewEvent.SET_PHONE_CODE, localeMobilePhoneIso);
        }
    }

    /**
     * Snapshot of the form for one submission. A null expiryDate gives null month and year; the
     * country code comes from initialPhoneCountry; a non-null phone number is parsed against
     * phoneCountry and sent in its formatted form, a null one as null.
     */
    public final CardSubmission buildRequest() {
        return new CardSubmission(cardNumber, expiryDate != null ? expiryDate.month :
                null, expiryDate != null ? expiryDate.year : null, cvv,
                postalCode, cardHolderName, email, documentNumber, initialPhoneCountry != null ?
                initialPhoneCountry.code : null, city, streetAddress,
                payerName, phoneNumber != null ? ((DataHolder) phoneNumberUtil.parse(phoneCountry, phoneNumber))
                .formatted() : null);
    }

    /**
     * Acts only when the field is not focused (the first flag): blank reports the first error,
     * otherwise a failed check reports the second, and a passing one reports nothing. For example
     * a cvv of "12" on losing focus is not blank but fails the length check, giving CVV_INVALID.
     */
    public final void validateField(boolean equality, boolean empty, boolean filled,
                                    PaymentFieldError preValidationError, PaymentFieldError nonEmptyError) {
        if (!equality) {
            if (empty) {
                notifyValidationFailure(preValidationError);
            } else if (!filled) {
                notifyValidationFailure(nonEmptyError);
            }
        }
    }

    /**
     * Always empty for SETTINGS_ERROR. Otherwise it joins with newlines the attempt's errors of
     * the given kind that have a message or a common error; a common error with ordinal 3 puts the
     * 3DS declined line before the message. Two card errors "A" and "B" give "A\nB"; one with that
     * common error and message "X" gives the declined text, a newline, then "X".
     */
    public final String buildErrorText(PaymentCardItem attempt, ErrorKind2 geoParticle) {
        if (geoParticle == ErrorKind2.SETTINGS_ERROR) {
            return "";
        } else {
            StringBuilder errorText = new StringBuilder();
            boolean first = true;

            List errors = (List) attempt.result.errors;
            for (Object o : errors) {
                PaymentError error = (PaymentError) o;
                if (error.paymentErrorType == geoParticle) {
                    if (error.message != null || error.commonPaymentError != null) {
                        if (!first) {
                            errorText.append('\n');
                        }

                        if (error.commonPaymentError != null && error.commonPaymentError.ordinal() == 3) {
                            errorText.append(AppContext.get().threeDsDeclined()).append('\n');
                        }

                        if (error.message != null) {
                            errorText.append(error.message);
                        }

                        first = false;
                    }
                }
            }

            return errorText.toString();
        }
    }

    /**
     * A success gives the card-added text. A failure starts from the generic not-added text, swaps
     * in the settings or provider message for kind ordinals 1 and 2, and appends the error text on
     * its own line when normalize leaves it non-null.
     */
    public final String buildMessage(boolean success, String errorText, ErrorKind2 type) {
        Strings strings = AppContext.get();
        if (success) {
            return strings.cardAdded();
        } else {
            String message = strings.cardNotAdded();
            if (type != null) {
                switch (type.ordinal()) {
                    case 1:
                        message = strings.settingsErrorMessage();
                        break;
                    case 2:
                        message = strings.providerErrorMessage();
                        break;
                }
            }

            if (ValueUtils.normalize(errorText) != null) {
                message = StringUtil.joinWith(message, "\n", errorText);
            }

            return message;
        }
    }

    /**
     * Reads one result list. Accepted attempts set acceptedAttempt (the last one wins) and the
     * screen result; 3DS attempts are queued; other attempts have their errors scanned, where a
     * kind with ordinal 0 builds the full message at once, a kind with ordinal 1 marks the company
     * for resubmission, and too many attempts replaces the message. The first message ends both
     * loops. The next step depends on whether any account accepted and whether 3DS attempts wait;
     * progress and the message change only while updateInput stays true.
     */
    public final void processResults(List results) {
        this.acceptedAttempt = null;
        String message = null;
        // Set false on every path that hands off to another step (next 3DS attempt, pending-card
        // info, resubmission), so progress and the old message stay as they are.
        boolean updateInput = true;
        boolean dismissible;

        boolean acceptedPending = false;
        // Companies whose error kind has ordinal 1; a non-empty set sends the card again to just
        // these companies.
        HashSet invalidCards = new HashSet();
        // The last failed attempt with an error list; its errors supply the message when the loop
        // built none.
        PaymentCardItem feedbackAttempt = null;

        for (Object result : results) {
            PaymentCardItem attempt = (PaymentCardItem) result;
            ClientConnectionManager content = attempt.result;
            ValidationStatus status = (ValidationStatus) content.status;
            if (status == ValidationStatus.ACCEPTED || status == ValidationStatus.ACCEPTED_PENDING) {
                this.acceptedAttempt = attempt;
                // The card accepted is what the screen hands back to the flow that opened it.
                ((ReadyScreen) this).readyResult = attempt;
                // Only the last accepted attempt's status counts; it decides between showing
                // pending info and closing.
                acceptedPending = status == ValidationStatus.ACCEPTED_PENDING;
            } else if (status == ValidationStatus.PROCESSING_3DS) {
                // Queue the 3DS attempt unless this gateway is already active, skipped or finished.
                EntityId gatewayId = content.gatewayId;
                if (!((HashSet) pendingQueue.active).contains(gatewayId)
                        && !((HashSet) pendingQueue.skipped).contains(gatewayId)) {
                    boolean finished = false;
                    for (Object done : (LinkedList) pendingQueue.finished) {
                        if (((PaymentCardItem) done).result.gatewayId
                                .equals(gatewayId)) {
                            finished = true;
                            break;
                        }
                    }
                    if (!finished) {
                        ((HashMap) pendingQueue.waiting).put(gatewayId, attempt);
                    }
                }
            } else {
                // A null error list leaves this attempt out of feedbackAttempt.
                List errors = (List) content.errors;
                if (errors != null) {
                    int errorCount = errors.size();

                    for (int i = 0; i < errorCount; ++i) {
                        PaymentError error = (PaymentError) errors.get(i);
                        switch (error.paymentErrorType.ordinal()) {
                            case 0:
                                message = buildMessage(false, buildErrorText(attempt,
                                        ErrorKind2.CARD_ERROR), null);
                                break;
                            case 1:
                                invalidCards.add(content.companyId);
                                break;
                        }

                        // Checked after the kind switch, so this text replaces a message built for
                        // the same error.
                        if (error.commonPaymentError == PaymentFailureReason2.TOO_MANY_ATTEMPTS) {
                            message = AppContext.get().tooManyAttempts();
                        }

                        if (message != null) {
                            break;
                        }
                    }
                    // Set even when the scan stopped early with a message.
                    feedbackAttempt = attempt;
                }
            }

            if (message != null) {
                break;
            }
        }

        if (acceptedAttempt == null) {
            // With no acceptance but 3DS attempts waiting, the next one starts and the message and
            // progress stay as they are.
            if (!((HashMap) pendingQueue.waiting).isEmpty()) {
                pendingQueue.processNext();
                dismissible = false;
                updateInput = false;
            } else {
                // An empty result list, or a message already built in the loop, skips this; with
                // an empty list the message stays null.
                if (message == null && !results.isEmpty()) {
                    if (feedbackAttempt == null) {
                        message = null;
                    } else {
                        // A TreeSet keeps one entry per error kind in enum order, so each kind's
                        // text appears once; SETTINGS_ERROR contributes empty text between its
                        // separators.
                        TreeSet errors = new TreeSet();

                        List allErrors = (List) feedbackAttempt.result.errors;
                        for (Object allError : allErrors) {
                            PaymentError error = (PaymentError) allError;
                            errors.add(error.paymentErrorType);
                        }

                        StringBuilder errorText = new StringBuilder();
                        boolean first = true;

                        for (Object error1 : errors) {
                            ErrorKind2 errorKind = (ErrorKind2) error1;
                            if (!first) {
                                errorText.append('\n');
                            }

                            errorText.append(buildErrorText(feedbackAttempt, errorKind));
                            first = false;
                        }

                        message = errorText.toString();
                    }
                    // The kind is kept only when every error of the feedback attempt has the same
                    // one: kinds [X, X] pass X to buildMessage, while [X, Y] or no errors pass
                    // null and get the generic not-added text.
                    ErrorKind2 type = null;
                    if (feedbackAttempt != null) {
                        label:
                        {
                            List errors = (List) feedbackAttempt.result.errors;
                            Iterator it = (errors == null ? Collections.emptyList() : errors).iterator();

                            while (it.hasNext()) {
                                PaymentError error = (PaymentError) it.next();
                                if (type != null && type != error.paymentErrorType) {
                                    type = null;
                                    break label;
                                }

                                type = error.paymentErrorType;
                            }
                        }
                    }

                    message = buildMessage(false, message, type);
                }
                // Failure messages shown from this branch are never dismissible.
                dismissible = false;
            }
        } else {
            // Any acceptance shows the card-added text, even when other accounts failed.
            message = buildMessage(true, null, null);
            // With 3DS attempts still waiting, the next one starts before anything else happens.
            if (!((HashMap) pendingQueue.waiting).isEmpty()) {
                pendingQueue.processNext();
                dismissible = true;
                updateInput = false;
            } else if (invalidCards.size() == 0) {
                inputLocked = true;
                inputDisabled = true;
                updateAddCardEnabled();
                updatePostalCodeInfo();
                updateCardholderInfo();
                dispatch(CardFormViewEvent.DISABLE_INPUT, inputDisabled);
                if (acceptedPending) {
                    dispatchEvent(CardFormViewEvent.SHOW_PENDING_CARD_INFO);
                    updateInput = false;
                } else {
                    ReadyScreen ths = (ReadyScreen) this;
                    // A delayed close disables input and posts DispatchRunnable code 16 to the
                    // main thread after 1000 ms; otherwise the screen finishes at once.
                    if (ths.delayedClose) {
                        ths.dispatch(CardFormViewEvent.DISABLE_INPUT, Boolean.TRUE);
                        ths.services.mainHandler().postDelayed(new DispatchRunnable(ths, 16), 1000L);
                    } else {
                        ths.finish();
                    }
                }
                dismissible = true;
            } else if (attemptCount < 3) {
                submitCards(invalidCards);
                dismissible = true;
                updateInput = false;
            } else {
                // Submissions used up: the card-added message stays, dismissible, and the view is
                // told some companies were not added.
                dispatchEvent(CardFormViewEvent.NOTIFY_NOT_ALL_COMPANIES);
                dismissible = true;
            }
        }

        // Progress is cleared only here, so the hand-off paths keep the progress indicator on.
        if (updateInput) {
            setInProgress(false);
            this.messageDismissible = dismissible;
            this.errorMessage = message;
            showMessage();
        }
    }

    /**
     * Tracks the field error's name as a verification failure, then lets the view show it.
     */
    public final void notifyValidationFailure(PaymentFieldError paymentFieldError) {
        String validationType = paymentFieldError.toString();

        Tracker.sendWith(Tracker.event("Card_VerificationFail", liveMode), new EventParams(validationType, 2));
        dispatch(CardFormViewEvent.NOTIFY_USER, paymentFieldError);
    }

    /**
     * Records an update for a 3DS attempt already known by gateway id; others are ignored. The
     * attempt leaves waiting and active and replaces its entry in finished at the same position,
     * or is appended. If it is the current attempt with a running task, that task is disposed, the
     * current slot cleared and the next waiting attempt started. The queue is refreshed for every
     * known attempt.
     */
    public final void updateAttempt(PaymentCardItem attempt) {
        ScreenPartState queue = pendingQueue;
        HashSet active = (HashSet) queue.active;
        LinkedList finished = (LinkedList) queue.finished;
        EntityId gatewayId = attempt.result.gatewayId;
        HashMap waiting = (HashMap) queue.waiting;
        // Only attempts that this queue already knows about are updated.
        if (!waiting.containsKey(gatewayId) && !active.contains(gatewayId)) {
            boolean known = false;
            for (Object done : finished) {
                if (((PaymentCardItem) done).result.gatewayId
                        .equals(gatewayId)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                return;
            }
        }
        waiting.remove(gatewayId);
        active.remove(gatewayId);
        int index = 0;
        while (true) {
            if (index >= finished.size()) {
                finished.add(attempt);
                break;
            }
            if (((PaymentCardItem) finished.get(index)).result.gatewayId
                    .equals(gatewayId)) {
                finished.set(index, attempt);
                break;
            }
            index++;
        }
        // If the current id matches but no task runs, the current slot is left as is.
        EntityId currentId = (EntityId) queue.currentId;
        if (Objects.equals(gatewayId, currentId)) {
            RunningTask task = (RunningTask) queue.currentTask;
            if (task != null) {
                DisposeHelper.dispose(task);
                queue.currentTask = null;
                queue.currentId = null;
                if (!waiting.isEmpty()) {
                    queue.processNext();
                }
            }
        }
        queue.refresh();
    }

    /**
     * Each call counts as one attempt and clears all 3DS bookkeeping from the previous round, so
     * gateways earlier finished or skipped can be queued again.
     */
    public final void submitCards(HashSet ids) {
        ++attemptCount;
        ScreenPartState queue = pendingQueue;
        ((HashMap) queue.waiting).clear();
        ((HashSet) queue.active).clear();
        ((HashSet) queue.skipped).clear();
        ((LinkedList) queue.finished).clear();
        queue.currentId = null;
        CardSubmission request = buildRequest();
        ObservableSource result;
        // A null set sends to every account in the loaded options; otherwise only to the accounts
        // looked up by the given company ids.
        if (ids == null) {
            result = paymentService.addCards(((PaymentOptions) paymentService.options).accounts.values(), request);
        } else {
            ArrayList accounts = new ArrayList();
            for (Object id : ids) {
                accounts.add(((PaymentOptions) paymentService.options).accounts.get(id));
            }
            result = paymentService.addCards(accounts, request);
        }

        // Results are mapped by CardHandler code 0; the observer reports through
        // ErrorActionRunnable codes 2 and 3 and is kept so cancel and retrySubmission can see it.
        reactive.Single mapped = Logger2.wrapSingle(new SingleMapper(result, new CardHandler(this, 0), 2));
        CardSubmissionObserver subscription = new CardSubmissionObserver(1, new ErrorActionRunnable(this, 2),
                new ErrorActionRunnable(this, 3));
        mapped.subscribe(subscription);
        pendingSubscription = subscription;
    }

    /**
     * Acts only on a change; Add is recomputed because its dispatched state depends on inProgress.
     */
    public final void setInProgress(boolean submitting) {
        if (inProgress != submitting) {
            inProgress = submitting;
            dispatch(CardFormViewEvent.SHOW_PROGRESS, submitting);
            updateAddCardEnabled();
        }
    }

    /**
     * Sends only when Add has put the form in progress, no submission or 3DS attempt is running,
     * and the field requirements have loaded; otherwise nothing is sent. It resets the attempt
     * count and the message, then submits to every account.
     */
    public final void retrySubmission() {
        if (inProgress && (pendingSubscription == null || pendingSubscription.isDisposed())
                && (EntityId) pendingQueue.currentId == null && ((HashSet) pendingQueue.active).isEmpty()
                && fieldRequirements != null) {
            this.attemptCount = 0;
            this.messageDismissible = false;
            this.errorMessage = null;
            showMessage();
            submitCards(null);
        }
    }

    /**
     * Before options load, every field check passes, so only inputDisabled and inProgress decide.
     * cvv must be exactly 3 or 4 characters long. The phone number is parsed only after all other
     * checks pass.
     * Returns whether the form's checks pass (Add is on then unless the form is sending).
     */
    public final boolean updateAddCardEnabled() {
        // With only cvv required, "12" keeps Add off and "123" turns it on; with no requirements
        // loaded the result is just !inputDisabled. Name, document, city, street and payer name
        // only need to be non-null.
        boolean enabled = !inputDisabled
                && (fieldRequirements == null || !fieldRequirements.cardNumberRequired
                || CardChecks.isValidNumber(cardNumber))
                && (fieldRequirements == null || !fieldRequirements.nameRequired
                || cardHolderName != null)
                && (fieldRequirements == null || !fieldRequirements.expiryRequired
                || CardChecks.isValidExpiry(expiryDate))
                && (fieldRequirements == null || !fieldRequirements.cvvRequired
                || cvv != null && (cvv.length() == 4 || cvv.length() == 3))
                && (fieldRequirements == null || !fieldRequirements.postalCodeRequired
                || postalCode != null && postalCodePattern.matcher(postalCode).matches())
                && (fieldRequirements == null || !fieldRequirements.emailRequired
                || EmailValidator.isValid(email))
                && (fieldRequirements == null || !fieldRequirements.documentRequired
                || documentNumber != null)
                && (fieldRequirements == null || !fieldRequirements.countryRequired
                || initialPhoneCountry != null)
                && (fieldRequirements == null || !fieldRequirements.cityRequired
                || city != null)
                && (fieldRequirements == null || !fieldRequirements.streetRequired
                || streetAddress != null)
                && (fieldRequirements == null || !fieldRequirements.payerNameRequired
                || payerName != null);
        // A required phone must parse against phoneCountry and format to a valid value.
        if (enabled && fieldRequirements != null && fieldRequirements.phoneRequired) {
            PhoneNumber phone = phoneNumberUtil.parse(phoneCountry, phoneNumber);
            enabled = phone != null && ValueUtils.isValid(((DataHolder) phone).formatted());
        }
        // The returned value ignores inProgress, while the view gets the button off during a
        // submission.
        dispatch(CardFormViewEvent.ALLOW_ADD_CARD, enabled && !inProgress);
        return enabled;
    }

    /**
     * Sends every cardholder field value with a flag that shows it when the loaded requirements
     * ask for it; before they load all flags are false and the fields are hidden. The country
     * field shows initialPhoneCountry.
     */
    public final void updateCardholderInfo() {
        CardData cardData = new CardData(this.cardNumber, this.expiryText, this.cvv);
        boolean showCardNumberField = fieldRequirements != null && fieldRequirements.cardNumberRequired;
        boolean showExpiryField = fieldRequirements != null && fieldRequirements.expiryRequired;
        boolean showCvvField = fieldRequirements != null && fieldRequirements.cvvRequired;
        String holderName = this.cardHolderName;
        boolean showHolderNameField = false;
        if (fieldRequirements != null && fieldRequirements.nameRequired) {
            showHolderNameField = true;
        }
        String emailValue = this.email;
        boolean isEmail = false;
        if (fieldRequirements != null && fieldRequirements.emailRequired) {
            isEmail = true;
        }
        String documentValue = this.documentNumber;
        boolean showDocumentField = false;
        if (fieldRequirements != null && fieldRequirements.documentRequired) {
            showDocumentField = true;
        }

        PhoneCountry phoneCountryValue = this.initialPhoneCountry;
        boolean showPhoneCodeField = fieldRequirements != null && fieldRequirements.countryRequired;
        boolean showCityField = fieldRequirements != null && fieldRequirements.cityRequired;
        boolean showStreetAddress = fieldRequirements != null && fieldRequirements.streetRequired;
        boolean showPayerNameField = fieldRequirements != null && fieldRequirements.payerNameRequired;
        boolean showPhoneField = fieldRequirements != null && fieldRequirements.phoneRequired;

        CardholderInfoState state = new CardholderInfoState(cardData,
                showCardNumberField, showExpiryField, showCvvField,
                holderName, showHolderNameField, emailValue, isEmail,
                documentValue, showDocumentField, phoneCountryValue,
                showPhoneCodeField, city, showCityField,
                streetAddress, showStreetAddress, payerName,
                showPayerNameField, phoneNumber, showPhoneField);
        dispatch(CardFormViewEvent.SHOW_CARDHOLDER_INFO, state);
    }

    /**
     * A non-dismissible message is also tracked as a verification failure with its text, even when
     * that text is null.
     */
    public final void showMessage() {
        MessageState state = new MessageState(errorMessage, messageDismissible);
        if (!messageDismissible) {
            Tracker.sendWith(Tracker.event("Card_VerificationFail", liveMode),
                    new EventParams(errorMessage, 3));
        }
        dispatch(CardFormViewEvent.SHOW_MESSAGE, state);
    }

    /**
     * The label is the ZIP label for the country code "US" in any letter case and the postal label
     * otherwise, including a null code; the field shows only when the requirements ask for a
     * postal code.
     */
    public final void updatePostalCodeInfo() {
        boolean showPostalCode = fieldRequirements != null && fieldRequirements.postalCodeRequired;
        String country = services.countryProvider.current().countryCode;

        Strings strings = AppContext.get();
        if ("US".equalsIgnoreCase(country)) {
            country = strings.zipCodeLabel();
        } else {
            country = strings.postalCodeLabel();
        }

        PostalCodeState state = new PostalCodeState(postalCode, country, showPostalCode);
        dispatch(CardFormViewEvent.SHOW_POSTAL_CODE, state);
    }

    // Cases follow the ordinal order of CardFormAction.
    @Override
    public final void handleEvent(Event event) {
        EmptyAction emptyAction = Callbacks.EMPTY_ACTION;
        ErrorHandler defaultError = Callbacks.DEFAULT_ERROR;
        TypedEvent typedEvent = (CardFormEvent) event;
        Enum type = typedEvent.type;
        Object payload = typedEvent.payload;
        int ordinal = ((CardFormAction) type).ordinal();
        a70.b_2 subscriptions = disposables;
        PaymentRequester requester = cardSaver;
        boolean live = liveMode;
        switch (ordinal) {
            // Back is ignored while a submission runs.
            case 0:
                if (!inProgress) {
                    navigateBack();
                }
                break;
            // Add later is tracked, flagged for exitTransition, and the screen closes.
            case 1:
                Tracker.send(Tracker.event("Card_AddLater", live));
                addLaterSelected = true;
                finish();
                return;
            // Add turns progress on first, since retrySubmission only sends while in progress; the
            // running click count is tracked.
            case 2: {
                setInProgress(true);
                int clicks = ++addCardClickCount;
                Tracker.sendWith(Tracker.event("Card_AddCard", live), new CountParams(clicks, 0));
                retrySubmission();
                return;
            }
            // Card scan asks for the camera; CardPresenterCallback code 1 handles a grant and code
            // 0 a denial.
            case 3: {
                logAction(true, "scanCardClicked");
                Tracker.send(Tracker.event("Card_Scan", live));
                PermissionRequester permissions = services.permissions();
                CardPresenterCallback onGranted = new CardPresenterCallback(this, 1);
                CardPresenterCallback onDenied = new CardPresenterCallback(this, 0);
                permissions.request(Permission.CAMERA, onGranted, null, onDenied);
                return;
            }
            // Edit events store the new value and recompute Add; card number, cvv and phone are
            // kept as typed, the other text fields pass through normalize.
            case 4:
                cardNumber = (String) payload;
                updateAddCardEnabled();
                return;
            // Focus events validate on losing focus: blank gives the required error, a failing
            // check the invalid one.
            case 5:
                validateField((Boolean) payload, ValueUtils.isBlank(cardNumber), CardChecks.isValidNumber(cardNumber),
                        PaymentFieldError.NUMBER_REQUIRED, PaymentFieldError.NUMBER_INVALID);
                return;
            case 6: {
                ExpiryInput input = (ExpiryInput) payload;
                expiryText = input.text;
                expiryDate = input.date;
                updateAddCardEnabled();
                return;
            }
            case 7: {
                boolean focused = (Boolean) payload;
                ExpiryDate date = expiryDate;
                validateField(focused, date == null, CardChecks.isValidExpiry(date),
                        PaymentFieldError.EXPIRE_DATE_REQUIRED, PaymentFieldError.EXPIRE_DATE_INVALID);
                return;
            }
            case 8:
                cvv = (String) payload;
                updateAddCardEnabled();
                return;
            case 9: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(cvv);
                String value = cvv;
                validateField(focused, empty, value != null && (value.length() == 4 || value.length() == 3),
                        PaymentFieldError.CVV_REQUIRED, PaymentFieldError.CVV_INVALID);
                return;
            }
            case 10:
                postalCode = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            case 11: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(postalCode);
                String value = postalCode;
                validateField(focused, empty, value != null && postalCodePattern.matcher(value).matches(),
                        PaymentFieldError.POSTAL_CODE_REQUIRED, PaymentFieldError.POSTAL_CODE_INVALID);
                return;
            }
            case 12:
                cardHolderName = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            // Name, document, city, street and payer name have only a required check; losing focus
            // on a blank field reports it, otherwise nothing happens.
            case 13: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(cardHolderName);
                if (!focused && empty) {
                    notifyValidationFailure(PaymentFieldError.NAME_REQUIRED);
                    return;
                }
                break;
            }
            case 14:
                email = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            // Email format is judged only when email is required, so an optional email never
            // reports invalid; a blank one still reports required.
            case 15: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(email);
                String value = email;
                PaymentOptions options = fieldRequirements;
                validateField(focused, empty, options == null || !options.emailRequired || EmailValidator.isValid(value),
                        PaymentFieldError.EMAIL_REQUIRED, PaymentFieldError.EMAIL_INVALID);
                return;
            }
            case 16:
                documentNumber = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            case 17: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(documentNumber);
                if (!focused && empty) {
                    notifyValidationFailure(PaymentFieldError.DNI_REQUIRED);
                    return;
                }
                break;
            }
            // The country picker starts from initialPhoneCountry's code, or null; its result goes
            // to ErrorActionRunnable code 0 and the subscription is kept in disposables.
            case 18: {
                PhoneCountry country = initialPhoneCountry;
                subscriptions.addAll(requester.pickCountry(this, country != null ? country.code : null, screenKey())
                        .subscribe(new ErrorActionRunnable(this, 0), defaultError, emptyAction));
                return;
            }
            case 19:
                city = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            case 20: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(city);
                if (!focused && empty) {
                    notifyValidationFailure(PaymentFieldError.CITY_REQUIRED);
                    return;
                }
                break;
            }
            case 21:
                streetAddress = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            case 22: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(streetAddress);
                if (!focused && empty) {
                    notifyValidationFailure(PaymentFieldError.STREET_ADDRESS_1_REQUIRED);
                    return;
                }
                break;
            }
            case 23:
                payerName = ValueUtils.normalize((String) payload);
                updateAddCardEnabled();
                return;
            case 24: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(payerName);
                if (!focused && empty) {
                    notifyValidationFailure(PaymentFieldError.PAYER_NAME_REQUIRED);
                    return;
                }
                break;
            }
            // The phone code picker starts from phoneCountry's code, so phoneCountry must be set,
            // as onStart does; its result goes to ErrorActionRunnable code 1.
            case 25:
                subscriptions.addAll(requester.pickCountry(this, this.phoneCountry.code, screenKey())
                        .subscribe(new ErrorActionRunnable(this, 1), defaultError, emptyAction));
                return;
            case 26:
                phoneNumber = (String) payload;
                updateAddCardEnabled();
                return;
            case 27: {
                boolean focused = (Boolean) payload;
                boolean empty = ValueUtils.isBlank(phoneNumber);
                PhoneNumber phone = phoneNumberUtil.parse(this.phoneCountry, phoneNumber);
                validateField(focused, empty, phone != null && ValueUtils.isValid(((DataHolder) phone).formatted()),
                        PaymentFieldError.REQUIRED_PHONE_NUMBER, PaymentFieldError.INVALID_PHONE_NUMBER);
                return;
            }
            // Cancel disposes the pending submission and clears progress; with nothing pending it
            // does nothing, and the 3DS queue is left untouched.
            case 28: {
                logAction(true, "tryCancelWorking");
                CardSubmissionObserver subscription = pendingSubscription;
                if (subscription == null) {
                    break;
                }
                subscription.dispose();
                pendingSubscription = null;
                setInProgress(false);
                return;
            }
            case 29:
                services.router.openSupport();
                return;
            // Closing here leaves addLaterSelected false, so exitTransition uses the pending
            // transition only if a card was accepted.
            case 30:
                finish();
                return;
            default:
                break;
        }
    }

    /** The context the screen's views are made in: the one the presenter was built with. */
    public final android.content.Context context() {
        return ((ServiceProvider) serviceProvider).context;
    }

    /**
     * Builds the form view and fills its titles, hints, input types and allowed characters; card
     * number and expiry accept only digits plus a space or a slash, and the skip button starts
     * hidden.
     */
    @Override
    public final ScreenData createScreen() {
        CardFormView view = new CardFormView(context());
        Integer integer = 4;
        view.layoutMode = 4;
        StringsProvider stringsProvider = view.strings;
        Strings strings = stringsProvider.get();
        CardLabels labels = view.labels();
        CardFormBinding binding = view.binding;
        binding.titleView.setText(labels.title());
        binding.closeButton.setText(view.icons.get("CROSS"));
        binding.closeButton.setContentDescription(stringsProvider.get().closeDescription());
        binding.headerView.setText(stringsProvider.get().secureInfo());
        binding.cardNumberInput.setHint(labels.cardNumberHint());
        binding.cardNumberInput.setInputType(integer);
        binding.cardNumberInput.editText.setAllowedChars("0123456789 ");
        binding.cardholderTitle.setText(labels.cardholderTitle());
        binding.holderNameInput.setHint(labels.holderNameHint());
        binding.holderNameInput.setInputType(289);
        binding.expiryInput.setHint(labels.expiryHint());
        binding.expiryInput.setInputType(integer);
        binding.expiryInput.editText.setAllowedChars("0123456789/");
        binding.cvvInput.setHint(labels.cvvHint());
        binding.cvvInput.setInputType(integer);
        binding.emailInput.setHint(strings.emailHint());
        binding.emailInput.setInputType(16);
        binding.postalCodeInput.setHint(labels.postalCodeHint());
        binding.postalCodeInput.setInputType(1);
        binding.countryView.setText(view.countryPicker().selectedCountryName());
        view.setCountry(null);
        binding.documentInput.setHint(strings.documentHint());
        TextFieldBinder documentInput = binding.documentInput;
        Integer textInputType = 257;
        documentInput.setInputType(textInputType);
        binding.cityInput.setHint(strings.cityHint());
        binding.cityInput.setInputType(textInputType);
        binding.streetInput.setHint(strings.streetHint());
        binding.addressInput.setInputType(textInputType);
        binding.payerNameInput.setHint(strings.payerNameHint());
        binding.footerView.setText(strings.secureInfo());
        binding.skipButton.setVisible(false);
        return view;
    }

    /**
     * After an accepted card or add-later, the pending transition wins when set; every other exit
     * uses the default.
     */
    @Override
    public final TransitionType exitTransition() {
        if (acceptedAttempt != null || addLaterSelected) {
            TransitionType transition = pendingPresenter;
            if (transition != null) {
                return transition;
            }
        }
        return defaultTransition;
    }
}
