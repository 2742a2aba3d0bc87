/*
 * Turns profile-update stream events into ProfileUpdatePresenter calls, with kind selecting the
 * branch of accept. Several kinds react to a subscription value by turning loading on. Others pass
 * a result, an error, a phone code or a referral outcome to the presenter as a command. apply_2
 * maps referral responses through the presenter's referralService.
 */
package app.checkout3;

import app.api.DeleteProfileFailure;
import app.api.JoinReferralResponse;
import app.api.UpdateState;
import app.captcha2.CaptchaException;
import app.error.ErrorTypes;
import app.checkout3.profile.ProfileUpdatePresenter;
import app.order.ui.ReferralCommand;
import dialing.PhoneCode;
import app.payment.form.FormPresenter;
import app.route.RoutePoint;
import app.api.MessageFactory;
import app.topup.ui.UpdateProfileCommand;

import java.util.Optional;

public final class ScreenEventHandler implements c70.f_2, c70.i_2 {
    public final int kind;
    public final ProfileUpdatePresenter presenter;

    public ScreenEventHandler(ProfileUpdatePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0: {
                // The received value is not used. Kinds 0 and 8 and the default branch (kind 9 and
                // kinds 14 and up) all just turn loading on.
                a70.c_2 disposable = (a70.c_2) o;
                this.presenter.setLoading(true);
                return;
            }
            case 1: {
                UpdateState asyncAction = (UpdateState) o;
                UpdateState asyncAction2 = UpdateState.UPDATED;
                ProfileUpdatePresenter presenter = this.presenter;
                // Only UPDATED calls onUpdated. Every other state, null included, goes to
                // onUpdateState.
                if (asyncAction == asyncAction2) {
                    presenter.onUpdated();
                } else {
                    presenter.onUpdateState(asyncAction);
                }
                return;
            }
            case 2: {
                Throwable throwable = (Throwable) o;
                int viewErrorType = ErrorTypes.of(throwable);
                ProfileUpdatePresenter presenter = this.presenter;
                // Errors of type 4 are not logged
                if (viewErrorType != 4) {
                    presenter.logger.log(throwable);
                }
                // The connection error is shown for every throwable, whether it was logged or not.
                presenter.signal(UpdateProfileCommand.SHOW_UPDATE_ACCOUNT_CONNECTION_ERROR);
                return;
            }
            case 3: {
                Boolean bool = (Boolean) o;
                UpdateProfileCommand command = UpdateProfileCommand.SHOW_PROGRESS;
                this.presenter.send(command, bool);
                return;
            }
            case 4:
                // Only a CaptchaException shows the verification error, built from MessageFactory
                // kind 11. Any other throwable is dropped, with nothing shown or logged.
                if (((Throwable) o) instanceof CaptchaException) {
                    MessageFactory message = new MessageFactory(11);
                    this.presenter.send(UpdateProfileCommand.SHOW_VERIFICATION_ERROR, message);
                }
                return;
            case 5: {
                // An empty Optional leaves the emergency phone code unchanged. A present one is
                // stored on the presenter before it is sent, so the field and the screen hold the
                // same code.
                PhoneCode phoneCode = (PhoneCode) ((Optional) o).orElse(null);
                if (phoneCode != null) {
                    ProfileUpdatePresenter presenter = this.presenter;
                    presenter.emergencyPhoneCode = phoneCode;
                    presenter.send(UpdateProfileCommand.SET_EMERGENCY_PHONE_CODE, phoneCode);
                }
                return;
            }
            case 6: {
                // Same as kind 5, but for the main phone code and SET_PHONE_CODE.
                PhoneCode phoneCode = (PhoneCode) ((Optional) o).orElse(null);
                if (phoneCode != null) {
                    ProfileUpdatePresenter presenter = this.presenter;
                    presenter.phoneCode = phoneCode;
                    presenter.send(UpdateProfileCommand.SET_PHONE_CODE, phoneCode);
                }
                return;
            }
            // A present value goes to ResultConsumer2 kind 0, and an empty Optional does nothing.
            case 7:
                ((Optional) o).ifPresent(new ResultConsumer2(this.presenter, 0));
                return;
            case 8: {
                a70.c_2 disposable = (a70.c_2) o;
                this.presenter.setLoading(true);
                return;
            }
            case 10: {
                RoutePoint routePoint = (RoutePoint) o;
                ReferralCommand referralCommand = ReferralCommand.SHOW_REFERRAL_CODE_SUCCESS;
                this.presenter.sendReferralCommand(referralCommand, routePoint);
                return;
            }
            case 11: {
                // The Boolean is not read: true or false both request delete confirmation, with no
                // payload.
                Boolean bool = (Boolean) o;
                ReferralCommand referralCommand = ReferralCommand.REQUEST_DELETE_PROFILE_CONFIRMATION;
                this.presenter.sendReferralCommand(referralCommand, null);
                return;
            }
            case 12: {
                a70.c_2 disposable = (a70.c_2) o;
                // Unlike kinds 0 and 8, kind 12 sends SHOW_PROGRESS true directly instead of
                // calling setLoading.
                UpdateProfileCommand command = UpdateProfileCommand.SHOW_PROGRESS;
                Boolean bool = Boolean.TRUE;
                this.presenter.send(command, bool);
                return;
            }
            case 13: {
                DeleteProfileFailure failure = (DeleteProfileFailure) o;
                ReferralCommand referralCommand = ReferralCommand.SHOW_DELETE_PROFILE_FAILURE;
                this.presenter.sendReferralCommand(referralCommand, failure);
                return;
            }
            default: {
                a70.c_2 disposable = (a70.c_2) o;
                this.presenter.setLoading(true);
                return;
            }
        }
    }

    /**
     * apply_2 ignores `kind`. Every instance maps a JoinReferralResponse by passing it, as the payload, to
     * referralService.
     */
    @Override
    public Object apply_2(Object o) {
        JoinReferralResponse response = (JoinReferralResponse) o;
        return this.presenter.referralService.process(response);
    }
}
