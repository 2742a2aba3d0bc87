package app.core2;

import app.model.EntityId;

import java.util.function.Function;

/** Kind 2: fetches the account whose id it is given from the account service. */
public final class AccountServiceFunction implements Function<Object, Object> {
    public final AccountService accountService;
    public final int kind;

    public AccountServiceFunction(AccountService accountService, int kind) {
        this.accountService = accountService;
        this.kind = kind;
    }

    @Override
    public Object apply(Object accountId) {
        return accountService.fetch((EntityId) accountId);
    }
}
