// Stand-in for Google Analytics' query parser: the decoded parameters of a URI's query, by name.
package util;

import android.net.Uri;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public final class UriParser {
    private UriParser() {
    }

    public static Map<String, String> parseQuery(URI uri) {
        HashMap<String, String> params = new HashMap<>();
        Uri parsed = Uri.parse(uri.toString());
        for (String name : parsed.getQueryParameterNames()) {
            params.put(name, parsed.getQueryParameter(name));
        }
        return params;
    }
}
