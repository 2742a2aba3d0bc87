package accounts;

import app.core2.AccountService;
import app.model.EntityId;

import java.util.function.Function;

/**
 * Kind 1, the first step of an account's save: the account that owns the edited one (its id, as
 * the edit form loaded it) is fetched from the account service before the changes are sent.
 */
public final class AccountServiceStep implements Function<Object, Object> {
    public final AccountService accountService;
    public final int kind;

    public AccountServiceStep(AccountService accountService, int kind) {
        this.accountService = accountService;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ownerId) {
        return accountService.fetch((EntityId) ownerId);
    }
}
