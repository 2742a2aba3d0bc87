/*
 * Takes the results of the account edit presenter's asynchronous calls, chosen by kind. The load
 * branch stores the account, copies its name, surname and email into the presenter and resolves
 * the phone code and number through the registry from its countryId. It sends a form command only
 * for values that changed. The other branches log load failures, close the form after a save, show
 * the save error or run the action held in an Optional result.
 */
package app.accountedit;

import payments.PaymentFragment;
import app.dispatch2.ActionHandler;
import c70.f_2;
import dialing.PhoneCode;
import form.FormAction;
import phone.PhoneEntry;
import app.dispatch13.DataHolder;

import java.util.Objects;
import java.util.Optional;

// kind selects the callback: 0 account loaded, 1 load error, 2 account saved, 3 save error, otherwise a pending action.
public final class AccountEditResultHandler implements f_2 {
    public final int kind;
    public final AccountEditPresenter presenter;

    public AccountEditResultHandler(AccountEditPresenter accountEditPresenter, int i) {
        this.kind = i;
        this.presenter = accountEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentFragment accountInfo = (PaymentFragment) obj;
                AccountEditPresenter accountEditPresenter = this.presenter;
                // Kept so that a later submit can read the owner key from it.
                accountEditPresenter.accountData = accountInfo;
                PhoneEntry byId = accountEditPresenter.phoneRegistry.findById(accountInfo.countryId);
                String str = accountInfo.name;
                if (!Objects.equals(accountEditPresenter.name, str)) {
                    accountEditPresenter.name = str;
                    accountEditPresenter.dispatch(FormAction.SET_NAME, str);
                }
                String str2 = accountInfo.surname;
                if (!Objects.equals(accountEditPresenter.surname, str2)) {
                    accountEditPresenter.surname = str2;
                    accountEditPresenter.dispatch(FormAction.SET_SURNAME, str2);
                }
                String str3 = accountInfo.email;
                if (!Objects.equals(accountEditPresenter.email, str3)) {
                    accountEditPresenter.email = str3;
                    accountEditPresenter.dispatch(FormAction.SET_EMAIL, str3);
                }
                // An unknown countryId falls back to the registry's default code and a null
                // national number, as the clear task does.
                PhoneCode phoneCode = byId != null ? (PhoneCode) ((DataHolder) byId).source : accountEditPresenter.phoneRegistry.defaultCode();
                if (accountEditPresenter.phoneCode != phoneCode) {
                    accountEditPresenter.phoneCode = phoneCode;
                    accountEditPresenter.dispatch(FormAction.SET_PHONE_CODE, phoneCode);
                }
                String nonEmptyText = byId != null ? ((DataHolder) byId).getNonEmptyText() : null;
                if (!Objects.equals(accountEditPresenter.nationalNumber, nonEmptyText)) {
                    accountEditPresenter.nationalNumber = nonEmptyText;
                    accountEditPresenter.dispatch(FormAction.SET_NATIONAL_NUMBER, nonEmptyText);
                    return;
                }
                return;
            case 1:
                // A load failure is only logged; the form keeps its current values.
                this.presenter.log.error(new IllegalStateException("Error getting flocash account", (Throwable) obj));
                return;
            case 2:
                PaymentFragment accountInfo2 = (PaymentFragment) obj;
                // The saved account is not used; the loaded flag is set and the form closes.
                this.presenter.accountLoaded = true;
                this.presenter.updateView();
                return;
            case 3:
                FormAction formAction = FormAction.SHOW_ACCOUNT_EDIT_ERROR;
                // The edit error is shown as an action without a value, unlike the field errors.
                this.presenter.dispatchAction(formAction);
                return;
            default:
                ((Optional) obj).ifPresent(new ActionHandler(this.presenter, 18));
                return;
        }
    }
}
