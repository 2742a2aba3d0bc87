/*
 * Handles results for the account edit presenter, with the branch chosen by kind. Kind 0 loads an
 * account object into the form, 1 logs a loading failure, 2 marks the form submitted and refreshes
 * it, and 3 shows the edit error. Any other kind forwards a present Optional value to an
 * ActionHandler. Like the profile refresh path, kind 0 sends SET_EMAIL, SET_PHONE_CODE and
 * SET_NATIONAL_NUMBER only for values that changed.
 */
package app.account;

import util.Strings;

import app.dispatch2.ActionHandler;

import app.topup.ui.AccountEditAction;

import dialing.PhoneCode;

import app.dispatch13.DataHolder;

import c70.Consumer;

import phone.PhoneNumber;

import java.util.Objects;
import java.util.Optional;

public final class PresenterConsumer implements Consumer {
    public final int kind;
    public final AccountEditPresenter screen;

    public PresenterConsumer(AccountEditPresenter accountEditPresenter, int kind) {
        this.kind = kind;
        this.screen = accountEditPresenter;
    }

    @Override
    public final void accept(Object any) {
        switch (kind) {
            case 0:
                transfer.TransferFragment fawry = (transfer.TransferFragment) any;
                AccountEditPresenter screen = this.screen;
                // The object is stored even when its phone fails to parse. In that case the phone
                // code becomes the default and the national number becomes null.
                screen.pendingIntent = fawry;
                PhoneNumber number = screen.contactRepository.parse(fawry.phone);
                String str = fawry.email;
                if (!Objects.equals(screen.phone, str)) {
                    screen.phone = str;
                    screen.sendEvent(AccountEditAction.SET_EMAIL, str);
                }
                PhoneCode phoneCode = number != null ? (PhoneCode) ((DataHolder) number).source : screen.contactRepository.defaultPhoneCode();
                if (screen.session != phoneCode) {
                    screen.session = phoneCode;
                    screen.sendEvent(AccountEditAction.SET_PHONE_CODE, phoneCode);
                }
                String nonEmptyText = number != null ? ((DataHolder) number).getNonEmptyText() : null;
                if (!Objects.equals(screen.email, nonEmptyText)) {
                    screen.email = nonEmptyText;
                    screen.sendEvent(AccountEditAction.SET_NATIONAL_NUMBER, nonEmptyText);
                    return;
                }
                return;
            case 1:
                // The incoming value is cast to Throwable and kept as the cause of the logged
                // exception.
                this.screen.logger.logError(new IllegalStateException("Error getting Fawry account", (Throwable) any));
                return;
            case 2:
                this.screen.submitted = true;
                this.screen.refresh();
                return;
            case 3:
                this.screen.sendAction(AccountEditAction.SHOW_ACCOUNT_EDIT_ERROR);
                return;
            default:
                ((Optional) any).ifPresent(new ActionHandler(this.screen, 15));
                return;
        }
    }
}
