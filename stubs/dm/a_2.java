// Stand-in for an SDK's API factory (minified as dm.a_2): builds its client from the config and
// store, on the given HTTP client.
package dm;

import okhttp3.OkHttpClient;

public interface a_2 {
    Object a(Object config, Object store, OkHttpClient client);
}
