package app.parsing;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of a link's query, by name (the first value of each). */
public final class UrlParams {
    private UrlParams() {
    }

    public static Map<String, String> parseQuery(String url) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        Uri uri = Uri.parse(url);
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
