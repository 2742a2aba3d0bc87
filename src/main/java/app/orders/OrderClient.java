package app.orders;

import app.connect.CancelRequest;
import app.requests.RequestRegistry;

import bus.ServerApi;

import reactive.SingleStream;

/** The order requests of the session: sent through its requests, kept in its registry. */
public final class OrderClient implements app.core2.OrderApi {
    public final ServerApi api;
    public final RequestRegistry requests;

    public OrderClient(ServerApi api, RequestRegistry requests) {
        this.api = api;
        this.requests = requests;
    }

    /** Prepares an order: sent as the other requests are; emits the server's reply. */
    @Override
    public z60.s_2 prepareOrder(app.api.PrepareOrderCustomerRequest request) {
        return api.execute(request);
    }

    /** Confirms a prepared order: sent as the other requests are; emits the server's reply. */
    @Override
    public z60.s_2 confirmOrder(app.api.ConfirmOrderCustomerRequest request) {
        return api.execute(request);
    }

    /** Cancels the order with the request's status and reason. */
    public SingleStream cancelOrder(Object orderId, CancelRequest request, Object reason) {
        return api.cancelOrder(orderId, request, reason);
    }

    /** Asks how long a taxi needs to reach the order's place; ends with the server's reply. */
    public reactive.MaybeStream requestEta(app.api.EtaRequest request) {
        return reactive.MaybeStream.wrap(api.fetchEta(request).toMaybe());
    }
}
