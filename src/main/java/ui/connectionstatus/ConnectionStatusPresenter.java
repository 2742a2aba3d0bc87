/*
 * Drives the connection status screen: applyState turns each ConnectionState into a title,
 * message, button list and progress and update-switch flags and sends them as values, while
 * onEvent handles skip requests, button clicks and the update-switch toggle. A click either moves
 * on through the Navigator, after recording the right-to-left transition that getTransition
 * reports, or starts logout, profile-switch or download work handed to the presenter's
 * disposables. Fields that applyState writes, such as skipAvailable, downloadPending and
 * connectionState, are read later by onEvent, so buttons act on the last state shown.
 * injectDependencies must run before applyState or createContent, because both use the
 * localization provider it sets.
 */
package ui.connectionstatus;

import app.api.ProfileState;
import app.connect.ConnectionClient;
import content.StepContent;
import events.Event;
import app.base.TypedEvent;
import events.ConnectionStatusEvent;
import events.ConnectionStatusEventType;
import app.account.PairFactory;
import i18n.LocalizationProvider;
import i70.j_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import util.Strings;
import app.factory.ResultMapper;
import binders.Navigator;
import app.base.StepTarget;
import resource.ResourceProvider;
import screens.ConnectionStatusContent;
import app.services.ServiceProvider;
import state.ConnectionState;
import app.api.PaymentAccountStatus;
import status.TextData;
import steps.StepCallback;
import strings.StringUtil;
import timer.DelayedRunner;
import app.navigation.TransitionType;
import z60.s_2;

public final class ConnectionStatusPresenter extends StepTarget {
    public final Navigator navigator;
    public final DelayedRunner delayedRunner;
    /**
     * Read once in the constructor from the stored preference. The toggle in onEvent rewrites the
     * preference but never this field, so a new choice only counts for presenters built later.
     */
    public final boolean doNotShowUpdateAgain;
    /**
     * Set once a logout or profile switch has started, so later LOGOUT_ACCOUNT_OR_SWITCH_PROFILE
     * clicks are ignored; nothing in this class clears it.
     */
    public boolean logoutInProgress;
    /**
     * The last state passed to applyState other than Connected, null included; onEvent reads it to
     * choose between switching profile and logging out.
     */
    public ConnectionState connectionState;
    public Long pendingId;
    public String pendingText;
    public boolean showOperations;
    /**
     * True only while the shown button list contains SKIP, which lets a skip event (ordinal 0)
     * navigate on.
     */
    public boolean skipAvailable;
    /**
     * True only after applyState picked the state that offers DOWNLOAD; it decides which
     * BackgroundTask variant the APP_UPDATE and DOWNLOAD clicks start.
     */
    public boolean downloadPending;
    /**
     * Returned by getTransition. It starts left-to-right and becomes RIGHT_TO_LEFT just before
     * each forward navigation.
     */
    public TransitionType layoutDirection = TransitionType.LEFT_TO_RIGHT;
    /**
     * Registered with services when the disconnected state is shown, and removed on Connected and
     * in onDestroy.
     */
    public final ConnectionStateConsumer stateListener = new ConnectionStateConsumer(this, 0);
    /** The app's texts in the current language; set in injectDependencies. */
    public LocalizationProvider localizationProvider;

    /** The texts come from the app's resources. */
    @Override
    public void injectDependencies() {
        // The lambda captures this Resources object, so each strings() call builds a new Strings
        // over the same resources.
        android.content.res.Resources resources = services.appContext().getResources();
        this.localizationProvider = () -> new util.Strings(resources);
    }

    /**
     * The update-notice preference goes through Boolean.parseBoolean, so a missing value or
     * anything but "true" (case ignored) counts as false, and the update switch is then offered.
     */
    public ConnectionStatusPresenter(ServiceProvider serviceProvider, Navigator navigator) {
        super(serviceProvider);
        this.pairFactory = new PairFactory(19);
        this.navigator = navigator;
        this.delayedRunner = new DelayedRunner(this, services.handler(), 1);
        this.doNotShowUpdateAgain = Boolean.parseBoolean(services.preferences.get("app_update_available_do_not_show_more"));
    }

    /**
     * Dispatches on the ordinal of the event type. 0 is a skip request, honoured only when SKIP is
     * on screen; 1 carries the DialogButton clicked; 2 carries the new on/off value of the
     * update-available switch.
     */
    @Override
    public final void onEvent(Event event) {
        // The cast throws ClassCastException for any event that is not a ConnectionStatusEvent.
        TypedEvent typedEvent = (ConnectionStatusEvent) event;
        Enum type = typedEvent.type;
        Object payload = typedEvent.payload;
        int ordinal = ((ConnectionStatusEventType) type).ordinal();
        TransitionType rightToLeft = TransitionType.RIGHT_TO_LEFT;
        Navigator navigator = this.navigator;
        switch (ordinal) {
            case 0:
                if (this.skipAvailable) {
                    this.layoutDirection = rightToLeft;
                    navigator.skip();
                }
                return;
            case 1:
                DialogButton button = (DialogButton) payload;
                // Each click is logged before it is handled, including clicks that end up doing
                // nothing.
                this.logAction(true, "buttonClicked", new Object[]{button});
                a70.b_2 disposables = this.disposables;
                switch (button) {
                    case LOGOUT_ACCOUNT_OR_SWITCH_PROFILE:
                        if (!this.logoutInProgress) {
                            ProfileState profileState = services.session.profileState;
                            ConnectionState current = this.connectionState;
                            z60.a_2 action;
                            ConnectionState nextState;
                            // Profile switching applies when access was denied to a migrated
                            // profile, or when the state redirects to another app. For example,
                            // ProfileAccessDenied with any other profile state logs out instead.
                            if (current == ConnectionState.ProfileAccessDenied && profileState == ProfileState.MIGRATED
                                    || current == ConnectionState.RedirectToAnotherApp) {
                                action = navigator.switchProfile();
                                nextState = ConnectionState.SwitchProfile;
                            } else {
                                action = navigator.logoutAccount();
                                nextState = ConnectionState.LogoutAccount;
                            }
                            // A null action from the navigator means nothing starts: no state is
                            // applied and the in-progress flag stays false, so a later click can
                            // try again.
                            if (action != null) {
                                // The SwitchProfile or LogoutAccount state is shown and the flag
                                // is set before the work is subscribed, so repeat clicks are
                                // blocked while it runs.
                                this.applyState(nextState);
                                this.logoutInProgress = true;
                                StepCallback callback = new StepCallback(this, 3);
                                z60.a_2 completable = u9.i_2.t(new j_2(action, callback, 0));
                                ResultMapper mapper = new ResultMapper(26);
                                disposables.d(u9.i_2.t(new i70.a_2(3, completable, mapper)).i(new ConnectionStatusTaskHandler(this, 0)).k());
                                return;
                            }
                        }
                        return;
                    case LOGIN:
                    case TRY_AGAIN:
                        // The transition is recorded before navigating, so getTransition already
                        // reports right-to-left.
                        this.layoutDirection = rightToLeft;
                        navigator.retry();
                        return;
                    case RELOGIN:
                        this.layoutDirection = rightToLeft;
                        navigator.relogin();
                        return;
                    case APP_UPDATE:
                    case DOWNLOAD:
                        // Only the state that offers DOWNLOAD sets this flag. Every other state,
                        // including the update states that show APP_UPDATE, takes the else branch.
                        if (this.downloadPending) {
                            BackgroundTask task = new BackgroundTask(this, 1);
                            disposables.d(u9.i_2.t(new i70.h_2(task, 0)).k());
                            return;
                        } else {
                            BackgroundTask task = new BackgroundTask(this, 0);
                            // The result goes to ConnectionStatusTaskHandler variant 1 and errors
                            // to a shared consumer; the observer is added to disposables only
                            // after subscribing.
                            s_2 single = u9.i_2.w(new n70.d_2(task, 0));
                            ConnectionStatusTaskHandler handler = new ConnectionStatusTaskHandler(this, 1);
                            uh.b_2 errorConsumer = e70.e_2.e;
                            h70.f_2 observer = new h70.f_2(1, handler, errorConsumer);
                            single.j(observer);
                            disposables.d(observer);
                            return;
                        }
                    case REGISTER:
                        this.layoutDirection = rightToLeft;
                        navigator.register();
                        return;
                    case RECONNECT_NOW:
                        ConnectionClient connectionClient = services.connectionClient;
                        // Reconnecting is requested only when the client has started; otherwise
                        // the click does nothing.
                        if (connectionClient.started) {
                            connectionClient.connectionManager.reconnect();
                            return;
                        }
                        return;
                    case SKIP:
                        this.layoutDirection = rightToLeft;
                        navigator.skip();
                        return;
                    case OK:
                        // No state in applyState offers OK, so a click on it only logs a warning.
                        logger.warn("unhandled button 'OK' click");
                        return;
                    default:
                        return;
                }
            case 2:
                // The inverse of the switch is stored: on writes "false" and off writes "true"
                // under the do-not-show key, and a later constructor parses that text.
                boolean switchOn = (Boolean) payload;
                services.preferences.putString("app_update_available_do_not_show_more", String.valueOf(!switchOn));
                return;
            default:
                return;
        }
    }

    /**
     * Connected leaves the screen content unchanged: it drops the disconnect listener, clears
     * pendingId, resets the delayed runner, and returns before connectionState is overwritten. Any
     * other state is stored first, and null then stops before any value is sent.
     */
    public final void applyState(ConnectionState state) {
        List buttons = null;
        String title = null;
        ConnectionStateConsumer listener = this.stateListener;
        if (state == ConnectionState.Connected) {
            services.removeListener(listener);
            this.pendingId = null;
            this.delayedRunner.reset(null);
            return;
        }
        this.connectionState = state;
        if (state == null) {
            return;
        }
        // Needs localizationProvider from injectDependencies; if that has not run, this line
        // throws NullPointerException.
        Strings strings = localizationProvider.strings();
        // Cleared on every call, so only the download state below leaves it true.
        this.downloadPending = false;
        DialogButton appUpdate = DialogButton.APP_UPDATE;
        DialogButton skip = DialogButton.SKIP;
        DialogButton login = DialogButton.LOGIN;
        DialogButton relogin = DialogButton.RELOGIN;
        DialogButton tryAgain = DialogButton.TRY_AGAIN;
        DialogButton logoutOrSwitch = DialogButton.LOGOUT_ACCOUNT_OR_SWITCH_PROFILE;
        boolean showUpdateSwitch = false;
        boolean showProgress = false;
        String message = null;
        // Cases follow the declaration order of ConnectionState, so reordering its constants
        // changes the texts and buttons each state gets. Ordinals not listed fall to default and
        // send a null title, null message and null buttons with progress off.
        switch (this.connectionState.ordinal()) {
            case 1:
                title = strings.connectingText();
                showProgress = true;
                break;
            case 2:
                // For one profile state ordinal, the title stays null, only
                // LOGOUT_ACCOUNT_OR_SWITCH_PROFILE is offered and SHOW_PROD_IMAGE is sent as a
                // command. Every other profile state gets the generic error with a retry button.
                if (services.session.profileState.ordinal() != 5) {
                    title = strings.genericErrorTitle();
                    message = strings.profileErrorMessage();
                    buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch, tryAgain});
                    break;
                }
                message = strings.profileUnavailableMessage();
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch});
                sendCommand(PaymentAccountStatus.SHOW_PROD_IMAGE);
                break;
            case 3:
                title = strings.genericErrorTitle();
                message = strings.logoutRequiredMessage();
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch});
                break;
            case 4:
                title = strings.updateRequiredTitle();
                message = strings.updateRequiredMessage();
                buttons = Arrays.asList(new DialogButton[]{appUpdate});
                break;
            case 5:
                title = strings.connectionFailedTitle();
                message = strings.connectionFailedMessage();
                buttons = Arrays.asList(new DialogButton[]{tryAgain});
                break;
            case 6:
                title = strings.updateAvailableTitle();
                message = strings.updateAvailableMessage();
                buttons = Arrays.asList(new DialogButton[]{skip, appUpdate});
                // The do-not-show switch appears only if the user has not opted out already.
                showUpdateSwitch = !this.doNotShowUpdateAgain;
                break;
            case 9:
                title = strings.genericErrorTitle();
                message = strings.unavailableMessage();
                buttons = Collections.emptyList();
                break;
            case 10:
                title = strings.genericErrorTitle();
                message = strings.accountErrorMessage();
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch, tryAgain});
                break;
            case 11:
                title = strings.loginRequiredTitle();
                message = strings.loginRequiredMessage();
                buttons = Arrays.asList(new DialogButton[]{login});
                break;
            case 12:
                title = strings.otherAppTitle();
                message = strings.otherAppMessage();
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch});
                break;
            case 13:
                title = strings.genericErrorTitle();
                message = strings.sessionExpiredMessage();
                buttons = Arrays.asList(new DialogButton[]{login});
                break;
            case 14:
                title = strings.downloadAppTitle();
                message = strings.downloadAppMessage();
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch, DialogButton.DOWNLOAD});
                // Makes a DOWNLOAD click run BackgroundTask variant 1 instead of 0.
                this.downloadPending = true;
                break;
            case 15:
            case 16:
                title = strings.loadingText();
                showProgress = true;
                break;
            case 17:
                title = strings.authErrorTitle();
                message = strings.authErrorMessage();
                // The message changes only when the state carries a trace; the server error case
                // below repeats this handling.
                if (this.connectionState.trace != null) {
                    message = StringUtil.l(message, "\r\n\r\nTrace: ", this.connectionState.trace);
                }
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch, relogin});
                break;
            case 18:
                title = strings.serverErrorTitle();
                message = strings.serverErrorMessage();
                if (this.connectionState.trace != null) {
                    message = StringUtil.l(message, "\r\n\r\nTrace: ", this.connectionState.trace);
                }
                buttons = Arrays.asList(new DialogButton[]{logoutOrSwitch, relogin});
                break;
            case 19:
            case 22:
                title = strings.waitingText();
                showProgress = true;
                break;
            case 20:
                title = strings.disconnectedTitle();
                buttons = Arrays.asList(new DialogButton[]{DialogButton.RECONNECT_NOW});
                // It stays registered until a Connected state or onDestroy removes it; moving to
                // another non-Connected state leaves it registered.
                services.addListener(listener);
                break;
            default:
                break;
        }
        // For example, the update-available state gives [SKIP, APP_UPDATE], so this becomes true;
        // null buttons give false.
        this.skipAvailable = buttons != null && buttons.contains(skip);
        // Operations are hidden whenever the update switch is shown, and shown otherwise.
        this.showOperations = !showUpdateSwitch;
        // All four values are sent for every non-null, non-Connected state, so each state
        // overwrites the previous texts and buttons, with null where the case set nothing.
        sendValue(PaymentAccountStatus.SET_TEXTS, new TextData(1, title, message));
        sendValue(PaymentAccountStatus.SHOW_PROGRESS, Boolean.valueOf(showProgress));
        sendValue(PaymentAccountStatus.SHOW_OPERATIONS, buttons);
        sendValue(PaymentAccountStatus.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.valueOf(showUpdateSwitch));
    }

    /**
     * Builds new screen content from the localization provider, resources and scheduler; without
     * injectDependencies first, the provider passed is null.
     */
    @Override
    public final StepContent createContent() {
        z60.r_2 scheduler = services.scheduler();
        ResourceProvider resources = services.resources;
        LocalizationProvider provider = this.localizationProvider;
        return new ConnectionStatusContent(provider, resources, scheduler);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final TransitionType getTransition() {
        return this.layoutDirection;
    }

    /**
     * Unregisters the state listener and stops the delayed runner by removing its pending tick
     * callback and clearing its timer state and deadline.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        services.removeListener(this.stateListener);
        DelayedRunner runner = this.delayedRunner;
        if (runner != null) {
            if (runner.scheduled) {
                runner.handler.removeCallbacks(runner.tickRunnable);
                runner.scheduled = false;
            }
            runner.timerState = 0;
            runner.deadline = null;
        }
    }
}
