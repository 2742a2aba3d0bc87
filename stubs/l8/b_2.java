// Stand-in for an SDK's client-building task (minified as l8.b_2): when called, the API factory
// builds the client from the config and store on the HTTP client; kind is the variant.
package l8;

import java.util.concurrent.Callable;
import okhttp3.OkHttpClient;

public final class b_2 implements Callable<Object> {
    public final dm.a_2 a;
    public final Object b;
    public final Object c;
    public final OkHttpClient d;
    public final int e;

    public b_2(dm.a_2 api, Object config, Object store, OkHttpClient client, int kind) {
        this.a = api;
        this.b = config;
        this.c = store;
        this.d = client;
        this.e = kind;
    }

    @Override
    public Object call() {
        return a.a(b, c, d);
    }
}
