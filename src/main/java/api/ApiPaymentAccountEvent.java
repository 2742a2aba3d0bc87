package api;

import app.model.EntityId;

/** An event about one of the passenger's payment accounts: the account and the info that came with it. */
public class ApiPaymentAccountEvent {
    public final EntityId accountId;
    public final Object info;

    public ApiPaymentAccountEvent(EntityId accountId, Object info) {
        this.accountId = accountId;
        this.info = info;
    }
}
