package submit;

import app.core2.AccountService;

import app.api.PaymentType;
import app.model.EntityId;

import java.util.function.Function;

/**
 * Kind 1, the last step of an account's save: once its owner is fetched, the account's holder
 * (name, surname, email and phone) for the payment type is sent to the account service, which
 * gives the saved account.
 */
public final class AccountSubmit implements Function<Object, Object> {
    public final AccountService accountService;
    public final EntityId accountKey;
    public final PaymentType paymentType;
    public final String name;
    public final String surname;
    public final String email;
    public final String phone;
    public final int kind;

    public AccountSubmit(AccountService accountService, EntityId accountKey, PaymentType paymentType, String name,
            String surname, String email, String phone, int kind) {
        this.accountService = accountService;
        this.accountKey = accountKey;
        this.paymentType = paymentType;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public Object apply(Object owner) {
        return accountService.update(accountKey, paymentType, name, surname, email, phone);
    }
}
