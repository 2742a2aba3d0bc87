/*
 * Runs the account edit form: keeps the values the form reports, checks them and submits them to
 * the account service. onStart sets the title from the payment type and subscribes to the stored
 * account for accountKey, whose callbacks fill or reset the fields. onEvent picks a case by the
 * event type's ordinal: some cases store field text, some check one field, and one checks every
 * field before submitting. The field state (name, surname, email, nationalNumber, phoneCode) is
 * shared with AccountEditResultHandler and AccountEditClearTask, which write it and send the
 * matching form commands.
 */
package app.accountedit;

import androidx.fragment.app.l;

import java.util.Collections;

import payments.PaymentFragment;
import app.core2.AccountService;
import accounts.AccountServiceStep;
import app.api.PaymentMethod;
import app.api.PaymentType;
import binding.AccountEditBinding;
import autocomplete.ChallengeConfig;
import app.connect.ClientConnectionManager;
import app.di.AppComponent;
import dialing.PhoneCode;
import events.Event;
import app.core.PayloadEvent;
import app.account.PairFactory;
import form.FormAction;
import form.FormError;
import gateway.AccountGateway;
import app.holder.DispatchHolder;
import logging.Logger;
import app.model.EntityId;
import n70.i_2;
import payment.PaymentMethods;
import phone.PhoneEntry;
import phone.PhoneRegistry;
import app.dispatch13.DataHolder;
import app.presenter.BasePresenter;
import app.flow3.ReportRepository;
import app.screen.TopUpScreenPresenter;
import app.services.ServiceProvider;
import app.wrapper.TaggedWrapper;
import resources.StringsProvider;
import submit.AccountSubmit;
import util.Strings;
import booking.ScreenModel;
import validation.EmailValidator;
import app.screens.ExitEventType;
import app.screens.ExitStateEvent;
import widget.ToolbarView;
import z60.g_2;
import z60.s_2;

public final class AccountEditPresenter extends BasePresenter {
    public AccountService accountService;
    /**
     * Set to true only by the save success handler, just before the form closes.
     */
    public boolean accountLoaded;
    /**
     * Last account delivered by the lookup; it stays null until then, so a submit before that
     * passes a null ownerId.
     */
    public PaymentFragment accountData;
    public TaggedWrapper userSession;
    public String name;
    public String surname;
    public String email;
    public String nationalNumber;
    /**
     * Set by the helpers from the phone registry; onEvent case 1 reads its code, so it must be
     * non-null by then.
     */
    public PhoneCode phoneCode;
    public AccountGateway accountGateway;
    public final EntityId accountKey;
    public final PaymentType titleKey;
    public PhoneRegistry phoneRegistry;
    public DispatchHolder profileSource;
    public final Logger log = Logger.forClass(AccountEditPresenter.class);

    public AccountEditPresenter(ServiceProvider serviceProvider, EntityId entityId, PaymentType paymentType) {
        super(serviceProvider);
        this.accountKey = entityId;
        this.titleKey = paymentType;
        this.factory = new PairFactory(3);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PaymentType paymentType = this.titleKey;
        PaymentMethod paymentMethod = (PaymentMethod) PaymentMethods.methodByCardType.get(paymentType);
        dispatch(FormAction.SET_TITLE, paymentMethod);
        ReportRepository reportRepository = (ReportRepository) this.profileSource.target;
        EntityId entityId = this.accountKey;
        // Subscribes to the stored account with handler kind 0 (fill the fields), handler kind 1
        // (log the error) and clear task kind 0 (reset from the profile).
        a70.c_2[] subscriptions = {reportRepository.find(entityId).o(new AccountEditResultHandler(this, 0), new AccountEditResultHandler(this, 1), new AccountEditClearTask(this, 0))};
        a70.b_2 disposables = this.disposables;
        disposables.d(subscriptions);
        // Also starts a load of this single account; both subscriptions are added to disposables.
        disposables.d(this.accountService.load(Collections.singletonList(entityId)).n());
    }

    /**
     * Sends at most one account info error and returns whether it did. z suppresses everything; z2
     * (field blank) shows formError; otherwise formError2 is shown when it is given and z3 (field
     * valid) is false. Example: email "a@" is not blank but invalid, so z3 is false, INVALID_EMAIL
     * is sent and true is returned.
     */
    public final boolean showFieldError(boolean z, boolean z2, boolean z3, FormError formError, FormError formError2) {
        if (z) {
            return false;
        }
        FormAction formAction = FormAction.SHOW_ACCOUNT_INFO_ERROR;
        if (z2) {
            dispatch(formAction, formError);
            return true;
        } else if (formError2 == null || z3) {
            return false;
        } else {
            dispatch(formAction, formError2);
            return true;
        }
    }

    @Override
    public final void onEvent(Event event) {
        // The event's type ordinal picks the case, and its payload carries the field text or the
        // flag.
        PayloadEvent stateEvent = (ExitStateEvent) event;
        Enum obj = stateEvent.type;
        Object obj2 = stateEvent.payload;
        switch (((ExitEventType) obj).ordinal()) {
            case 0:
                updateView();
                return;
            case 1:
                // Loads through the account gateway with the current phone code and the account
                // id; the result reaches the handler's default branch, which runs the Optional's
                // action when a value is present.
                this.disposables.d(this.accountGateway.load(this, this.phoneCode.code, getAccountId()).o(new AccountEditResultHandler(this, 4), e70.e_2.e, e70.e_2.c));
                return;
            case 2:
                this.nationalNumber = (String) obj2;
                return;
            case 3:
                // Single-field checks pass true as z3, so only a blank field gives an error, and a
                // true payload suppresses even that.
                showFieldError(((Boolean) obj2).booleanValue(), Strings.isBlank(this.nationalNumber), true, FormError.REQUIRED_PHONE_NUMBER, null);
                return;
            case 4:
                this.name = (String) obj2;
                return;
            case 5:
                showFieldError(((Boolean) obj2).booleanValue(), Strings.isBlank(this.name), true, FormError.REQUIRED_NAME, null);
                return;
            case 6:
                this.surname = (String) obj2;
                return;
            case 7:
                showFieldError(((Boolean) obj2).booleanValue(), Strings.isBlank(this.surname), true, FormError.REQUIRED_SURNAME, null);
                return;
            case 8:
                this.email = (String) obj2;
                return;
            case 9:
                // Email is the one field checked for format as well as blankness.
                showFieldError(((Boolean) obj2).booleanValue(), Strings.isBlank(this.email), EmailValidator.isValid(this.email), FormError.REQUIRED_EMAIL, FormError.INVALID_EMAIL);
                return;
            case 10:
                // Email is normalized before it is checked and sent.
                this.email = Strings.normalize(this.email);
                // A null entry counts as an invalid phone number in the check below.
                PhoneEntry byCode = this.phoneRegistry.findByCode(this.phoneCode, this.nationalNumber);
                String str = this.name;
                String str2 = this.surname;
                String str3 = this.email;
                // The || chain stops at the first field that sends an error, so each attempt shows
                // one error, checked in the order phone, name, surname, email. Example: a blank
                // name and a bad email show only REQUIRED_NAME, and nothing is submitted.
                if (showFieldError(false, Strings.isBlank(this.nationalNumber), byCode != null && Strings.isValid(((DataHolder) byCode).getPhoneNumber()), FormError.REQUIRED_PHONE_NUMBER, FormError.INVALID_PHONE_NUMBER) || showFieldError(false, Strings.isBlank(str), true, FormError.REQUIRED_NAME, null) || showFieldError(false, Strings.isBlank(str2), true, FormError.REQUIRED_SURNAME, null) || showFieldError(false, Strings.isBlank(str3), EmailValidator.isValid(str3), FormError.REQUIRED_EMAIL, FormError.INVALID_EMAIL)) {
                    return;
                }
                dispatch(FormAction.SHOW_PROGRESS, Boolean.TRUE);
                AccountService accountService = this.accountService;
                // byCode is non-null here: a blank number fails the check above, and so does a
                // non-blank number with no entry.
                String phoneNumber = ((DataHolder) byCode).getPhoneNumber();
                String submittedName = this.name;
                String submittedSurname = this.surname;
                String submittedEmail = this.email;
                l accountInfo = this.accountData;
                // Null when the account has not been loaded yet (a new account): its gateway is fetched.
                EntityId ownerId = accountInfo != null ? ((ClientConnectionManager) accountInfo.a).key : null;
                accountService.getClass();
                // The chain starts from ownerId combined with accountKey, then runs
                // AccountServiceStep, then AccountSubmit with the values read above, then clear
                // task kind 1 to hide the progress.
                s_2 ownerSingle = g_2.m(ownerId).b(this.accountKey);
                AccountServiceStep serviceStep = new AccountServiceStep(accountService, 1);
                ownerSingle.getClass();
                s_2 preparedSingle = u9.i_2.w(new i_2(ownerSingle, serviceStep, 0));
                AccountSubmit submit = new AccountSubmit(accountService, this.accountKey, this.titleKey, submittedName, submittedSurname, submittedEmail, phoneNumber, 1);
                preparedSingle.getClass();
                s_2 submitSingle = u9.i_2.w(new i_2(preparedSingle, submit, 0));
                AccountEditClearTask hideProgress = new AccountEditClearTask(this, 1);
                submitSingle.getClass();
                s_2 finalSingle = u9.i_2.w(new n70.g_2(submitSingle, hideProgress, 2));
                AccountEditResultHandler onSaved = new AccountEditResultHandler(this, 2);
                AccountEditResultHandler onSaveError = new AccountEditResultHandler(this, 3);
                finalSingle.getClass();
                // Handler kind 2 takes success (marks the account loaded and closes), and handler
                // kind 3 takes failure (shows the edit error); the observer is added to
                // disposables.
                h70.f_2 observer = new h70.f_2(1, onSaved, onSaveError);
                finalSingle.j(observer);
                this.disposables.d(observer);
                return;
            default:
                return;
        }
    }

    @Override
    public final ScreenModel buildScreen() {
        // Builds the form view and sets its close icon, title, header and input labels from the
        // strings provider.
        TopUpScreenPresenter screen = new TopUpScreenPresenter(getContext(), 8);
        AccountEditBinding binding = (AccountEditBinding) screen.binding;
        binding.toolbar.setNavigationIcon(screen.icons.icon("CROSS"));
        ToolbarView toolbar = binding.toolbar;
        StringsProvider strings = screen.strings;
        toolbar.setTitle(strings.current().topUpTitle());
        binding.headerText.setText(strings.current().accountInfoText());
        binding.headerText.setStyle(4);
        binding.phoneInput.setLabel(strings.current().phoneNumberLabel());
        binding.nameInput.setText(screen.texts().nameLabel());
        binding.surnameInput.setText(screen.texts().surnameLabel());
        binding.emailInput.setText(strings.current().emailLabel());
        binding.emailInput.setStyle(16);
        return screen;
    }

    @Override
    public final void initDependencies() {
        // Takes the services from the screen's DI component, and the phone registry and user
        // session from its parent; onStart and the helpers read these fields, so they stay null
        // until this runs.
        AppComponent screenComponent = ((ServiceProvider) this.serviceProvider).injector.component;
        this.accountService = screenComponent.provideAuthClient();
        screenComponent.provideRequestTokenSource();
        this.accountGateway = ((ChallengeConfig) screenComponent.daggerState).build();
        AppComponent appComponent = (AppComponent) screenComponent.parent;
        PhoneRegistry registry = appComponent.providePhoneRegistry();
        u9.i_2.g(registry);
        this.phoneRegistry = registry;
        // profileSource wraps the report repository; onStart reads its target to look up the
        // account.
        this.profileSource = new DispatchHolder((ReportRepository) screenComponent.contextProvider.get(), 16);
        this.userSession = appComponent.provideUserSession();
    }

    /** The account being edited. */
    public final EntityId getAccountId() {
        return accountKey;
    }

    /** Closes the form: its close button, and once the account is saved (accountLoaded is then its result). */
    @Override
    public final void updateView() {
        finish();
    }

    /** Sends the form a command with its value. */
    public final void dispatch(Enum<?> action, Object value) {
        sendCommand(action, value);
    }
}
