/*
 * Runs one of two account edit presenter updates, picked by kind. Kind 0 reloads the phone code
 * and national number from the stored user profile and clears the email field. Any other kind
 * hides the progress indicator. Kind 0 sends an event only when a cached presenter field actually
 * changes, which keeps those fields and the view in step.
 */
package app.account;

import dialing.PhoneCode;

import app.dispatch13.DataHolder;

import app.topup.ui.AccountEditAction;

import c70.Action;

import phone.PhoneNumber;

import user.UserProfile;

import java.util.Objects;

public final class PhoneRefreshTask implements Action {
    public final int kind;
    public final AccountEditPresenter screen;

    public PhoneRefreshTask(AccountEditPresenter accountEditPresenter, int kind) {
        this.kind = kind;
        this.screen = accountEditPresenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AccountEditPresenter screen = this.screen;
                UserProfile profile = screen.navigator.getProfile();
                PhoneNumber number = screen.contactRepository.parse(profile.phone);
                // When the profile phone does not parse, the code comes from the repository's
                // defaultPhoneCode instead.
                PhoneCode phoneCode = number != null ? (PhoneCode) ((DataHolder) number).source : screen.contactRepository.defaultPhoneCode();
                // This is a reference comparison, so the event is sent only when a different
                // PhoneCode instance results.
                if (screen.session != phoneCode) {
                    screen.session = phoneCode;
                    screen.sendEvent(AccountEditAction.SET_PHONE_CODE, phoneCode);
                }
                String nonEmptyText = number != null ? ((DataHolder) number).getNonEmptyText() : null;
                if (!Objects.equals(screen.email, nonEmptyText)) {
                    screen.email = nonEmptyText;
                    screen.sendEvent(AccountEditAction.SET_NATIONAL_NUMBER, nonEmptyText);
                }
                // The email is held in the presenter's phone field. It is reset to null, and
                // SET_EMAIL with null is sent only if the field was not already null.
                if (!Objects.equals(screen.phone, null)) {
                    screen.phone = null;
                    screen.sendEvent(AccountEditAction.SET_EMAIL, null);
                    return;
                }
                return;
            default:
                this.screen.sendEvent(AccountEditAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
