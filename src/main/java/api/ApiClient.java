package api;

import app.api.UpdateOrderStatusRequest;
import bus.ServerApi;

/**
 * The app's client of its server: the requests it sends through the message bus (api), and the
 * ones it names itself.
 */
public final class ApiClient {
    public final ServerApi api;

    /** What the client has heard of the account: its updates, as they arrive. */
    public final State state = new State();

    public static final class State {
        public final subjects.ValueSubject<Object> accountUpdates = subjects.ValueSubject.create();
    }

    public ApiClient(ServerApi api) {
        this.api = api;
    }

    /** Asks what cancelling the request's order involves; emits the server's reply. */
    public z60.s_2 getCancellationInfo(app.api.CancellationInfoRequest request) {
        return api.execute(request);
    }

    /** Sends an order's new status; emits the server's reply. */
    public z60.s_2 updateOrderStatus(UpdateOrderStatusRequest request) {
        return api.execute(request);
    }
}
