package app.core2;

import java.util.List;

import app.api.PaymentType;
import app.model.EntityId;

/**
 * The payment accounts' service as the account screens use it (the app's is the auth client): the
 * accounts of payment gateways are loaded, refreshed and fetched, and an account's holder details
 * (name, surname, email, phone) are sent for a gateway; each call names the gateway by its id.
 */
public interface AccountService {
    /** The payment options of these gateways, once loaded. */
    z60.g_2 load(List gatewayIds);

    /** Loads these gateways' accounts again; completes once they are loaded. */
    z60.a_2 refresh(List gatewayIds);

    /** The account info of the gateway (an error when the server gives none). */
    z60.s_2 fetch(EntityId gatewayId);

    /** Sends the holder's name, surname, email and phone for the gateway's account; emits the server's reply. */
    z60.s_2 update(EntityId gatewayId, PaymentType paymentType, String name, String surname, String email, String phone);

    /** Sends the holder's email and phone for the gateway's account; emits the server's reply. */
    z60.s_2 updateContact(EntityId gatewayId, String email, String phone);
}
