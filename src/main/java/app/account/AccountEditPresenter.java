/*
 * Drives a screen for editing one account's phone and email: on start it loads and refreshes the
 * account, it records phone and email as the screen reports them, validates them, and on submit
 * sends the contact update. Screen events reach navigate as ExitEvents and are dispatched by the
 * ordinal of their ExitType. Errors and progress go back to the screen as TopUpAction commands
 * through postWithData. inject must run before onStart or a submit, because it fills the services
 * and repositories those paths read. Each subscription made here is added to the inherited
 * disposables composite.
 */
package app.account;

import androidx.fragment.app.l;

import app.screens.ExitEvent;
import app.screens.ExitType;
import app.connect.ClientConnectionManager;
import app.core2.AccountService;
import app.core2.AccountServiceFunction;
import app.di.AppComponent;
import app.session.Session;
import dialing.PhoneCode;
import app.flow3.ItemRepository;
import app.holder.DispatchHolder;
import app.list2.BaseViewBinder;
import app.model.EntityId;
import app.payment.screen.PaymentAccountScreen;
import app.screen.TopUpScreenPresenter;
import app.topup.ui.AccountFieldError;
import app.topup.ui.TopUpAction;
import app.ride.PaymentRepository;
import app.util4.StringUtils;
import app.wrapper.TaggedWrapper;
import app.ui.Screen;
import contacts.ContactRepository;
import contacts.ContactResult;
import events.EventBase;
import events.EventPayload;
import functions.LogConfig;
import java.util.Collections;
import logging.Logger2;
import modules.PaymentModule;
import observers.CallbackObserver;
import operators.MappingSource;
import operators.TransformSource;
import parsing.ParsedContact;
import app.presenter.BasePresenter;
import profile.UpdateContactMapper;
import reactive.Observable;
import routing.DeferredMaybeSource;
import reactive.ObservableSource;
import app.services.ServiceProvider;
import styling.StyleSource;
import subscriptions.CompositeSubscription;
import a70.Disposable;
import hooks.Hooks;
import transfer.TransferFragment;
import validation.EmailValidator;

public final class AccountEditPresenter extends BasePresenter {

    public final Logger2 logger = Logger2.forClass(AccountEditPresenter.class);

    /**
     * Key of the edited account: it is loaded and refreshed in onStart and is the target of the
     * contact update on submit.
     */
    public final EntityId accountKey;
    public AccountService accountService;
    public ContactRepository contactRepository;
    public PaymentRepository paymentRepository;
    public TaggedWrapper navigator;
    public DispatchHolder userState;

    /**
     * Passed with the entered phone to contactRepository.parse on submit.
     */
    public PhoneCode session;
    /** The session whose payment screen the payment action opens. */
    public Session paymentSession;

    public boolean submitted;
    /**
     * Latest email from event 4; it starts null and is trimmed in place on submit before it is
     * validated and sent.
     */
    public String email;
    /**
     * Latest raw phone from event 2; it is checked for blankness and parsed on submit but never
     * trimmed.
     */
    public String phone;

    /**
     * When set, the key of its connection seeds the account lookup that runs before the update;
     * when null, that source is built from null.
     */
    public TransferFragment pendingIntent;

    public AccountEditPresenter(ServiceProvider host, EntityId accountKey) {
        super(host);
        this.accountKey = accountKey;
        fragmentInitializer = new DeferredMaybeSource(0);
    }

    @Override
    public final void navigate(EventBase event) {
        // Any event that is not an ExitEvent fails this cast with ClassCastException.
        EventPayload payload = (ExitEvent) event;
        Enum type = payload.type;
        Object data = payload.data;
        // Branches follow the constant order of ExitType, so inserting or reordering its constants
        // changes which branch each event runs.
        int ordinal = ((ExitType) type).ordinal();
        CompositeSubscription composite = disposables;
        switch (ordinal) {
            case 0:
                // close
                dismiss();
                return;
            // Reads paymentSession.id, so paymentSession must be set before this event; results go
            // to PresenterConsumer callback 4 and errors to LogConfig's handler.
            case 1:
                // open the payment screen for the current session
                composite.addAll(paymentRepository.openPayment(this, paymentSession.id, getNavigationContext())
                        .listen(new PresenterConsumer(this, 4), LogConfig.ERROR_HANDLER, LogConfig.NO_OP));
                return;
            case 2:
                // phone changed
                this.phone = (String) data;
                return;
            // When the data flag is false and the phone is blank, REQUIRED_PHONE_NUMBER is shown;
            // true as the third argument with no second message means this event never reports an
            // invalid number.
            case 3:
                // phone validation
                showErrorIfInvalid((Boolean) data, StringUtils.isBlank(phone), true,
                        AccountFieldError.REQUIRED_PHONE_NUMBER, null);
                return;
            case 4:
                // email changed
                this.email = (String) data;
                return;
            // With a false data flag, a blank email shows REQUIRED_EMAIL and a non-blank one
            // failing EmailValidator shows INVALID_EMAIL; a true flag shows nothing.
            case 5:
                // email validation
                showErrorIfInvalid((Boolean) data, StringUtils.isBlank(email), EmailValidator.isValid(email),
                        AccountFieldError.REQUIRED_EMAIL, AccountFieldError.INVALID_EMAIL);
                return;
            case 6: {
                // submit
                email = StringUtils.trim(email);
                // contact may be null; the phone check below then stops the submit.
                ContactResult contact = contactRepository.parse(this.session, phone);
                String currentEmail = email;
                // false as the first argument forces the check: the submit stops unless the phone
                // is non-blank and parsed into a contact with a non-blank number, which is what
                // lets the later getNumber call run on a non-null contact.
                if (showErrorIfInvalid(false,
                        StringUtils.isBlank(phone),
                        (contact != null && StringUtils.isNotBlank(((ParsedContact) contact).getNumber())),
                        AccountFieldError.REQUIRED_PHONE_NUMBER,
                        AccountFieldError.INVALID_PHONE_NUMBER)) {
                    return;
                }
                // The same forced check for the email; errors show one at a time, phone first.
                if (showErrorIfInvalid(false,
                        StringUtils.isBlank(currentEmail),
                        EmailValidator.isValid(currentEmail),
                        AccountFieldError.REQUIRED_EMAIL,
                        AccountFieldError.INVALID_EMAIL)) {
                    return;
                }

                // Progress is shown only after both checks pass.
                postWithData(TopUpAction.SHOW_PROGRESS, Boolean.TRUE);
                AccountService service = accountService;
                String number = ((ParsedContact) contact).getNumber();
                String newEmail = email;
                l transferFragment = pendingIntent;
                EntityId transferAccount = transferFragment != null
                        ? ((ClientConnectionManager) transferFragment.a).key
                        : null;
                // Chain in order: the optional key, a lookup through AccountServiceFunction
                // variant 2, UpdateContactMapper writing accountKey with the trimmed email and
                // parsed number, then AccountEditPresenterAction 1 as the transform;
                // Hooks.onAssembly wraps each step.
                ObservableSource accountSource = Observable.ofNullable(transferAccount).asSource();
                AccountServiceFunction lookup = new AccountServiceFunction(service, 2);
                ObservableSource resolved = Hooks.onAssembly(new MappingSource(accountSource, lookup, 0));
                UpdateContactMapper update = new UpdateContactMapper(service, accountKey, newEmail, number);
                ObservableSource updated = Hooks.onAssembly(new MappingSource(resolved, update, 0));
                AccountEditPresenterAction finish = new AccountEditPresenterAction(this, 1);
                ObservableSource finished = Hooks.onAssembly(new TransformSource(updated, finish, 2));
                PresenterConsumer onSuccess = new PresenterConsumer(this, 2);
                PresenterConsumer onError = new PresenterConsumer(this, 3);
                // Results go to PresenterConsumer 2 and errors to 3; nothing runs until subscribe,
                // and the observer is then kept in disposables.
                CallbackObserver observer = new CallbackObserver(1, onSuccess, onError);
                finished.subscribe(observer);
                composite.addAll(observer);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Returns true and posts SHOW_ACCOUNT_INFO_ERROR when isValid is false and either the field is
     * blank (every call here passes blankness as modeledInfoIsValid) or the value fails
     * overrideValidation while message2 is set; blank picks message1, otherwise message2. Example:
     * false, false, false, INVALID_EMAIL posts INVALID_EMAIL and returns true. A true isValid
     * returns false without posting.
     */
    public final boolean showErrorIfInvalid(boolean isValid,
                                            boolean modeledInfoIsValid,
                                            boolean overrideValidation,
                                            AccountFieldError message1,
                                            AccountFieldError message2) {
        if (!isValid && ((modeledInfoIsValid) || (!overrideValidation && message2 != null))) {
            postWithData(TopUpAction.SHOW_ACCOUNT_INFO_ERROR, modeledInfoIsValid ? message1 : message2);
            return true;
        }
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        post(TopUpAction.SET_TITLE);
        // Needs inject to have run, since userState is null until then.
        ItemRepository repository = (ItemRepository) userState.target;
        // The account stream reports to PresenterConsumer 0 and 1, with AccountEditPresenterAction
        // 0 as the third callback.
        Disposable[] subscriptions = {
                repository.find(accountKey)
                        .listen(new PresenterConsumer(this, 0), new PresenterConsumer(this, 1),
                                new AccountEditPresenterAction(this, 0))
        };
        CompositeSubscription composite = disposables;
        composite.addAll(subscriptions);
        // A refresh of just this account runs alongside the find, and its subscription also joins
        // disposables.
        composite.addAll(accountService.refresh(Collections.singletonList(accountKey)).launch());
    }

    @Override
    public final Screen createScreen() {
        final TopUpScreenPresenter topUpScreenPresenter = new TopUpScreenPresenter(getContext(), 5);
        // The cast assumes variant 5 of TopUpScreenPresenter binds a PaymentAccountScreen.
        PaymentAccountScreen view = (PaymentAccountScreen) topUpScreenPresenter.binding;
        view.closeButton.setIcon(topUpScreenPresenter.icons.byName("CROSS"));
        BaseViewBinder closeButton = view.closeButton;
        StyleSource styles = topUpScreenPresenter.styleSource;
        closeButton.setIconColor(styles.getSessionData().closeIconColor());
        view.accountHeader.setTextStyle(styles.getSessionData().headerStyle());
        view.accountHeader.setGravity(4);
        view.cardPicker.setIcon(styles.getSessionData().pickerIcon());
        view.footerForm.setTextStyle(styles.getSessionData().footerStyle());
        view.footerForm.setGravity(16);
        // Card and bank forms are hidden, leaving the header, picker and footer.
        view.cardForm.setVisible(false);
        view.bankForm.setVisible(false);
        return topUpScreenPresenter;
    }

    @Override
    public final void inject() {
        // Services come from the injector's component, while the contact repository and navigator
        // come from its parent component.
        AppComponent component = ((ServiceProvider) serviceProvider).injector.component;
        this.accountService = component.accountService();
        this.paymentRepository = ((PaymentModule) component.paymentModule).paymentRepository();
        AppComponent parent = (AppComponent) component.parentComponent;
        ContactRepository repository = parent.contactRepository();
        Hooks.requireNonNull(repository);
        this.contactRepository = repository;
        this.userState = new DispatchHolder((ItemRepository) component.itemRepositoryProvider.get(), 15);
        this.navigator = parent.taggedWrapper();
    }

    /** Sends the screen a command with its value. */
    public final void sendEvent(Enum<?> action, Object value) {
        sendCommand(action, value);
    }

    /** Sends the screen a command without a value. */
    public final void sendAction(Enum<?> action) {
        signal(action);
    }
}
