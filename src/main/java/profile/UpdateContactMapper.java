package profile;

import app.core2.AccountService;
import app.model.EntityId;

import java.util.function.Function;

/**
 * Once the account it waits for is fetched, sends the edited account's new email and phone to the
 * account service, which gives the saved account.
 */
public final class UpdateContactMapper implements Function<Object, Object> {
    public final AccountService accountService;
    public final EntityId accountKey;
    public final String email;
    public final String phone;

    public UpdateContactMapper(AccountService accountService, EntityId accountKey, String email, String phone) {
        this.accountService = accountService;
        this.accountKey = accountKey;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public Object apply(Object account) {
        return accountService.updateContact(accountKey, email, phone);
    }
}
