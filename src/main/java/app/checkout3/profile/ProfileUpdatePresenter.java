package app.checkout3.profile;

import app.api.UpdateState;
import app.presenter.BasePresenter;
import app.topup.ui.UpdateProfileCommand;
import dialing.PhoneCode;

/**
 * The presenter of the profile update screen: the update, verification and deletion requests in flight,
 * the phone codes chosen, and the commands it sends its view.
 */
public class ProfileUpdatePresenter extends BasePresenter {
    /** The requests in flight; each is cleared when it ends. */
    public a70.c_2 updateRequest;
    public a70.c_2 verifyRequest;
    public a70.c_2 deleteRequest;
    public PhoneCode phoneCode;
    public PhoneCode emergencyPhoneCode;
    /** The last state an update reported, other than UPDATED. */
    public UpdateState updateState;
    public ReferralService referralService = new ReferralService();

    public ProfileUpdatePresenter(Object serviceProvider) {
        super(serviceProvider);
    }

    /** Shows or hides the screen's progress. */
    public void setLoading(boolean loading) {
        send(UpdateProfileCommand.SHOW_PROGRESS, loading);
    }

    /** Sends the view a command with its value. */
    public void send(Enum<?> command, Object value) {
        sendValue(command, value);
    }

    /** Sends the view a referral command with its value. */
    public void sendReferralCommand(Enum<?> command, Object value) {
        sendValue(command, value);
    }

    /** The profile was updated: the progress goes and the screen closes. */
    public void onUpdated() {
        setLoading(false);
        close();
    }

    /** An update reported a state other than UPDATED: it is kept and the progress goes. */
    public void onUpdateState(UpdateState state) {
        this.updateState = state;
        setLoading(false);
    }
}
