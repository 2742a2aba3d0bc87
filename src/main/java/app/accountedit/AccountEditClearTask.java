/*
 * Fills in or settles the account edit form for an AccountEditPresenter; kind picks the action.
 * Kind 0 is the third callback of the account lookup that onStart subscribes to. It takes the
 * phone code and national number from the registry entry for the session profile's countryId, and
 * it empties name, surname and email. Kind 1 is attached to the submit chain in onEvent and hides
 * the progress shown while saving.
 */
package app.accountedit;

import dialing.PhoneCode;
import form.FormAction;
import phone.PhoneEntry;
import app.dispatch13.DataHolder;

import java.util.Objects;

// kind 0 resets the form from the user profile, otherwise hides the progress indicator.
public final class AccountEditClearTask implements c70.a_2 {
    public final int kind;
    public final AccountEditPresenter presenter;

    public AccountEditClearTask(AccountEditPresenter accountEditPresenter, int i) {
        this.kind = i;
        this.presenter = accountEditPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AccountEditPresenter accountEditPresenter = this.presenter;
                // When no registry entry matches the profile's countryId, byId is null: the phone
                // code falls back to the registry default and the national number becomes null.
                PhoneEntry byId = accountEditPresenter.phoneRegistry.findById(accountEditPresenter.userSession.getProfile().countryId);
                PhoneCode phoneCode = byId != null ? (PhoneCode) ((DataHolder) byId).source : accountEditPresenter.phoneRegistry.defaultCode();
                // Each field is compared with the presenter's copy first, so a form command goes
                // out only when the value changes; the phone code is compared by reference.
                if (accountEditPresenter.phoneCode != phoneCode) {
                    accountEditPresenter.phoneCode = phoneCode;
                    accountEditPresenter.dispatch(FormAction.SET_PHONE_CODE, phoneCode);
                }
                String nonEmptyText = byId != null ? ((DataHolder) byId).getNonEmptyText() : null;
                if (!Objects.equals(accountEditPresenter.nationalNumber, nonEmptyText)) {
                    accountEditPresenter.nationalNumber = nonEmptyText;
                    accountEditPresenter.dispatch(FormAction.SET_NATIONAL_NUMBER, nonEmptyText);
                }
                // Name, surname and email end up null here; they are not taken from the profile.
                if (!Objects.equals(accountEditPresenter.name, null)) {
                    accountEditPresenter.name = null;
                    accountEditPresenter.dispatch(FormAction.SET_NAME, null);
                }
                if (!Objects.equals(accountEditPresenter.surname, null)) {
                    accountEditPresenter.surname = null;
                    accountEditPresenter.dispatch(FormAction.SET_SURNAME, null);
                }
                if (!Objects.equals(accountEditPresenter.email, null)) {
                    accountEditPresenter.email = null;
                    accountEditPresenter.dispatch(FormAction.SET_EMAIL, null);
                    return;
                }
                return;
            default:
                this.presenter.dispatch(FormAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
        }
    }
}
