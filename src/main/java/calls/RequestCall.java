package calls;

import bus.ServerApi;

/** A request to the server, ready to send: execute sends it and gives the server's reply. */
public final class RequestCall {
    public final Object request;

    public RequestCall(Object request) {
        this.request = request;
    }

    public z60.s_2 execute(ServerApi api) {
        return api.execute(request);
    }
}
