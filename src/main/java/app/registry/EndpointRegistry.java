package app.registry;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import app.endpoint.ServerEndpoint;
import app.network.NetworkRequest2;
import com.bumptech.glide.UrlParser;

/**
 * The server endpoint the app is connected to now (null while it is not connected), and its
 * changes as they happen; one for the whole app.
 */
public final class EndpointRegistry {
    private static final EndpointRegistry INSTANCE = new EndpointRegistry();

    public Object current;
    /**
     * The endpoints the app may dial, in the order they are tried: the one the setting names (see
     * {@link #settingEndpoints}), else none until discovery gives them.
     */
    public Object[] endpoints = settingEndpoints();
    public final BehaviorSubject<Optional<?>> updates = BehaviorSubject.createDefault(Optional.empty());

    private EndpointRegistry() {
    }

    /**
     * The server the setting {@value #SERVER_URL} names (a system property, e.g.
     * "http://localhost:8080"; runs and tests point it at this machine): one endpoint, or none when
     * it is unset or not an http(s) URL with a host.
     */
    public static Object[] settingEndpoints() {
        final String url = System.getProperty(SERVER_URL);
        final NetworkRequest2 request = url == null ? null : UrlParser.parseUrl(url, null);
        return request == null ? new Object[0] : new Object[] { new ServerEndpoint(request) };
    }

    /** The setting that names the server's URL. */
    public static final String SERVER_URL = "passager.server.url";

    public static EndpointRegistry getInstance() {
        return INSTANCE;
    }
}
