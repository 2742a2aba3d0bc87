// Stand-in for the URL parser that the app's build folded into a Glide package (UrlParser): turns an
// http(s) address into the request for its host; another address gives null.
package com.bumptech.glide;

import java.net.URI;

import app.endpoint.Endpoint;
import app.network.NetworkRequest2;
import app.network.protocol.UrlScheme;

public final class UrlParser {
    private UrlParser() {
    }

    public static NetworkRequest2 parseUrl(String url, Object config) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (java.net.URISyntaxException e) {
            return null;
        }
        UrlScheme scheme = "https".equalsIgnoreCase(uri.getScheme()) ? UrlScheme.HTTPS : "http".equalsIgnoreCase(uri.getScheme()) ? UrlScheme.HTTP : null;
        if (scheme == null || uri.getHost() == null) {
            return null;
        }
        return new NetworkRequest2(scheme, new Endpoint(uri.getHost(), uri.getPort()), null, null, null, null, null);
    }
}
