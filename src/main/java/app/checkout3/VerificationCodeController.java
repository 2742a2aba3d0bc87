package app.checkout3;

import app.api.AccountIdentity;
import app.api.AuthenticationPasswordResponse;
import app.auth.CodeResponse;
import app.controllers.ChildController;
import app.event.ViewEvent;
import app.navigation.TransitionType;
import resource.ResourceProvider;
import app.services.ServiceProvider;
import app.topup.ui.MergeAccountCommand;
import app.verification.VerificationOptions;
import app.wrapper2.TaggedDelegate;
import logging.Logger;

/**
 * Base of the screens that ask for a verification code sent to an account identity. It keeps the
 * code typed so far, the last code the server sent and the code length, and tells the screen of
 * each change; subclasses check the code in onCodeEntered.
 */
public abstract class VerificationCodeController extends ChildController {

    /** Commands this controller sends its screen. */
    public enum VerificationCommand {
        SET_LOADING,
        SET_CODE_LENGTH,
        SET_RETRY
    }

    /** Code length used when neither the options nor the server give one. */
    public static final int DEFAULT_CODE_LENGTH = 4;

    public final ServiceProvider serviceProvider;
    public final TransitionType closeTransition;
    public final String title;
    public final AccountIdentity accountIdentity;
    public final VerificationOptions options;
    public final Logger logger = Logger.getLogger(getClass());
    public ResourceProvider resourceProvider;
    public TaggedDelegate countryProvider;
    public Object channel;
    public Object accountService;
    public String currentCode;
    public int lastCodeValue;
    public int codeLength;
    public Object retryInfo;
    public boolean loading;
    /** Outcome for the caller: true once the screen reached its goal. */
    public boolean progress;
    private boolean injected;

    public VerificationCodeController(ServiceProvider serviceProvider, TransitionType transition, TransitionType closeTransition, String title, AccountIdentity accountIdentity, VerificationOptions options) {
        super(serviceProvider);
        this.serviceProvider = serviceProvider;
        this.transition = transition;
        this.closeTransition = closeTransition;
        this.title = title;
        this.accountIdentity = accountIdentity;
        this.options = options;
        this.codeLength = options != null ? options.codeLength : DEFAULT_CODE_LENGTH;
    }

    /**
     * The code length a response asks for: the one the server's answer in its retry info names; the
     * default when it names none (a retry time alone names no length).
     */
    public static int codeLengthFor(CodeResponse response) {
        Object info = response.retryInfo;
        return info instanceof AuthenticationPasswordResponse && ((AuthenticationPasswordResponse) info).codeLength > 0 ? ((AuthenticationPasswordResponse) info).codeLength : DEFAULT_CODE_LENGTH;
    }

    public abstract void initDependencies();

    /** Checks the complete code the user typed. */
    public abstract void onCodeEntered(String code);

    @Override
    public void onAttach() {
        if (!injected) {
            injected = true;
            initDependencies();
        }
        super.onAttach();
        sendMessage();
    }

    /** A typed code is kept and checked; any other event closes the screen. */
    public void handleEvent(ViewEvent event) {
        if (event.payload instanceof String) {
            currentCode = (String) event.payload;
            onCodeEntered(currentCode);
            return;
        }
        finish();
    }

    /** Keeps when the next code may be asked for, and tells the screen. */
    public void scheduleRetry(CodeResponse response) {
        retryInfo = response.retryInfo;
        sendCommand(VerificationCommand.SET_RETRY, retryInfo);
    }

    /** Tells the screen the code length it takes. */
    public void sendMessage() {
        sendCommand(VerificationCommand.SET_CODE_LENGTH, codeLength);
    }

    /** Posts only on an actual change. */
    public void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            postValue(VerificationCommand.SET_LOADING, loading);
        }
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    /** Opens the step the reference names, with its payload. */
    public void navigate(MergeAccountCommand ref) {
        sendCommand(ref.type, ref.payload);
    }

    public void updateState(MergeAccountCommand ref) {
        sendCommand(ref.type, ref.payload);
    }
}
