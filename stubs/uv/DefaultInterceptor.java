// Stand-in for a client library's default interceptor (uv.DefaultInterceptor): the last one in the
// chain, which sends the request as it is.
package uv;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DefaultInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
