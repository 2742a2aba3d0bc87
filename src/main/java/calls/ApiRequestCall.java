package calls;

import bus.ServerApi;

/** One of the app's API requests, ready to send: execute sends it and gives the server's reply. */
public final class ApiRequestCall {
    public final Object request;

    public ApiRequestCall(Object request) {
        this.request = request;
    }

    public z60.s_2 execute(ServerApi api) {
        return api.execute(request);
    }
}
