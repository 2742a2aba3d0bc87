package app.core2;

import app.config.AppConfig;
import app.drawing.ColorDrawStrategy;
import app.wrapper2.TaggedDelegate;

/**
 * The client that signs requests in: the request it sends, its draw strategy, the delegate over
 * the API client and the app's config.
 */
public final class AuthClient {
    public final HttpRequest request;
    public final ColorDrawStrategy drawStrategy;
    public final TaggedDelegate delegate;
    public final AppConfig config;

    public AuthClient(HttpRequest request, ColorDrawStrategy drawStrategy, TaggedDelegate delegate, AppConfig config) {
        this.request = request;
        this.drawStrategy = drawStrategy;
        this.delegate = delegate;
        this.config = config;
    }
}
