package app.core2;

import app.api.ConfirmOrderCustomerRequest;
import app.api.PrepareOrderCustomerRequest;

/** The server API's order requests, as an order session's client holds them. */
public interface OrderApi {
    /** Prepares an order from its route and pickup time; emits the server's reply: the order's id and its confirmation's. */
    z60.s_2 prepareOrder(PrepareOrderCustomerRequest request);

    /** Confirms a prepared order with the rest of its details; emits the server's reply. */
    z60.s_2 confirmOrder(ConfirmOrderCustomerRequest request);
}
