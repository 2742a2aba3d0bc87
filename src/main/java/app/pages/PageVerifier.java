package app.pages;

import java.io.IOException;

import app.network.NetworkRequest2;
import app.network.NetworkResponse;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import reactive.Observable;

/**
 * Loads the pages that the web screens show from the app's hosts: fetch gets the request's
 * address and emits its response, or fails when the host answers with an error.
 */
public final class PageVerifier {
    public final OkHttpClient client;

    public PageVerifier(OkHttpClient client) {
        this.client = client;
    }

    public Observable<NetworkResponse> fetch(NetworkRequest2 request) {
        return Observable.wrap(io.reactivex.rxjava3.core.Observable.fromCallable(() -> load(request)));
    }

    private NetworkResponse load(NetworkRequest2 request) throws IOException {
        int port = request.endpoint.port;
        String url = request.scheme.label + "://" + request.endpoint.host + (port >= 0 ? ":" + port : "") + "/";
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Page load failed with " + response.code());
            }
            ResponseBody body = response.body();
            return new NetworkResponse(response.code(), body == null ? null : body.bytes());
        }
    }
}
