package com.bumptech.glide;

import java.net.URI;
import java.net.URISyntaxException;

import app.config.AppConfig;
import app.endpoint.Endpoint;
import app.network.NetworkRequest2;
import app.network.protocol.UrlScheme;

/**
 * Turns a page URL into the server request that loads it: the URL's scheme, host and port (-1
 * when it names none), with no body, token, limits or upload. Null when the URL is not an http or
 * https URL with a host.
 */
public final class UrlParser {
    private UrlParser() {
    }

    public static NetworkRequest2 parseUrl(String url, AppConfig config) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            return null;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return null;
        }
        UrlScheme urlScheme;
        if (scheme.equalsIgnoreCase(UrlScheme.HTTPS.label)) {
            urlScheme = UrlScheme.HTTPS;
        } else if (scheme.equalsIgnoreCase(UrlScheme.HTTP.label)) {
            urlScheme = UrlScheme.HTTP;
        } else {
            return null;
        }
        return new NetworkRequest2(urlScheme, new Endpoint(host, uri.getPort()), null, null, null, null, null);
    }
}
