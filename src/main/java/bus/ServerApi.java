package bus;

import api.CounterUpdateRequest;
import api.PageRequest;
import app.api.EtaRequest;
import app.api.GetNotificationRequest;
import app.connect.CancelRequest;

import reactive.SingleResult;
import reactive.SingleStream;
import reactive.Source;

/**
 * The requests sent to the server through the message bus; each answers with the reactive source
 * of its reply.
 */
public interface ServerApi {
    /** Stores a counter's new value; completes once the server has taken it. */
    z60.a_2 updateCounter(CounterUpdateRequest request);

    /** Emits the page that the request's index names. */
    z60.s_2 requestPage(PageRequest request);

    /** Emits the notification that the request names. */
    z60.s_2 fetchNotification(GetNotificationRequest request);

    /** Sends a request; emits its reply as the single that the caller reads it through. */
    <T> T send(Object message);

    /** Sends a request; emits the server's reply. */
    z60.s_2 execute(Object request);

    /** Sends a message that has no reply; ends once it has been sent. */
    reactive.Publisher post(proto.Message2 message);

    /** Tells the server where the passenger is, for the taxis near that point: a message with no reply. */
    default reactive.Publisher send(app.api.StartPointRadarMessage message) {
        return post(message);
    }

    /** Sends a request; emits the server's reply as the source that the caller reads it through. */
    <T> T fetch(Object request);

    /** Asks for a route; emits the server's reply. */
    Source route(Object request);

    /** Loads what the request names; emits the server's reply. */
    SingleResult load(Object request);

    /** Asks how long a taxi needs to reach the request's place: sent as the other requests are. */
    default z60.s_2 fetchEta(EtaRequest request) {
        return execute(request);
    }

    /** Asks for a company's fixed-price fares: sent as the other requests are; emits the server's reply, if any, on the main thread (the fares list takes it). */
    default reactive.OptionalSource getFixedPriceFares(app.api.FixedPriceFaresRequest request) {
        return reactive.OptionalSource.wrapOptional(execute(request).h(new android.os.Handler(android.os.Looper.getMainLooper())::post).toMaybe());
    }

    /** Tops a wallet up with a coupon code: sent as the other requests are; emits the server's reply on the main thread (the coupon screen shows it). */
    default z60.s_2 activateCoupon(app.api.WalletCouponTopUpRequest request) {
        return execute(request).h(new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }

    /** Deletes a payment account: sent as the other requests are; emits the server's reply. */
    default z60.s_2 deletePaymentAccount(app.api.ApiDeletePaymentAccountMessage request) {
        return execute(request);
    }

    /** Makes a payment account the default one: sent as the other requests are; emits the server's reply. */
    default z60.s_2 setDefaultPaymentAccount(app.api.ApiSetDefaultPaymentAccountMessage request) {
        return execute(request);
    }

    /** Asks for the details of a place near the passenger: sent as the other requests are; emits the server's reply. */
    default z60.s_2 findPlace(app.api.NearbyPlace place) {
        app.api.NearbyPlaceDetailsRequest request = new app.api.NearbyPlaceDetailsRequest();
        request.placeId = place.placeId;
        return execute(request);
    }

    /** Cancels a payment under way: sent as the other requests are; completes once the server has taken it. */
    default z60.a_2 cancelPayment(app.api.CancelPaymentRequest request) {
        return z60.a_2.of(z60.s_2.from(execute(request)).ignoreElement());
    }

    /** Makes the wallet that a top-up goes to: sent as the other requests are; emits the server's reply. */
    default z60.s_2 requestTopUp(app.api.WalletCreateRequest request) {
        return execute(request);
    }

    /** Pays an order (by card, with its token, or as the request says): sent as the other requests are; emits the server's reply. */
    default z60.s_2 payOrder(app.api.PayOrderRequest request) {
        return execute(request);
    }

    /** Makes the company's wallet; emits the server's reply. */
    z60.s_2 createWallet(Object request);

    /** Cancels an order; emits the server's cancel result. */
    SingleStream cancelOrder(Object orderId, CancelRequest request, Object reason);
}
