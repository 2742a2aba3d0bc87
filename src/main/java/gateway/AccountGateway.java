package gateway;

import app.model.EntityId;

/** Loads a payment account's holder details for the account edit screen. */
public interface AccountGateway {
    /** The account's details under the phone code, as a Maybe (z60.g_2); empty when there are none. */
    z60.g_2 load(Object owner, String phoneCode, EntityId accountId);
}
