package requests;

import java.util.concurrent.Executor;

import app.metadata.MetadataContext;
import common.CryptoKeyPairs;
import environment.ConfigEnvironment;
import io.reactivex.rxjava3.core.Single;
import keys.HostKey;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request of one reserve config: fetch sends the network request that the config's entry
 * names ("url") and gives the body of the answer, as the server sent it (encrypted when the
 * request says so).
 */
public final class ConfigRequest {
    public final HostKey key;
    public final ConfigEnvironment environment;
    public final MetadataContext client;
    public final Executor executor;
    public final boolean encrypted;

    public ConfigRequest(HostKey key, ConfigEnvironment environment, MetadataContext client, Executor executor, boolean encrypted) {
        this.key = key;
        this.environment = environment;
        this.client = client;
        this.executor = executor;
        this.encrypted = encrypted;
    }

    public z60.s_2<byte[]> fetch() {
        return z60.s_2.of(Single.fromCallable(() -> {
            String url = ((CryptoKeyPairs.EntryRequest) key).request.getString("url");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("Config request failed: " + response.code());
                }
                return response.body().bytes();
            }
        }));
    }
}
