package customconfig;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.cache.PrefixedCache;
import app.config2.values.ConfigSource;
import app.remoteconfig.listeners.ConfigSourceListener;
import app.timing.TimedValue;
import cipher.Decryptor;
import codec.ConfigCodec;
import environment.ConfigEnvironment;
import json.JsonObject;
import reactive.Publisher;
import z60.Scheduler;

/**
 * A reserve config: the values its request fetches, kept in its own cache with the time they
 * were fetched. Reading its state fetches them again.
 */
public final class CustomConfigSource implements ConfigSource, TimedValue {
    public final PrefixedCache cache;
    public final ConfigEnvironment environment;
    public final z60.s_2<byte[]> request;
    public final ConfigSourceListener listener;
    public final Decryptor decryptor;
    public final ConfigCodec codec;
    public final Scheduler clock;

    public CustomConfigSource(PrefixedCache cache, ConfigEnvironment environment, z60.s_2 request, ConfigSourceListener listener,
            Decryptor decryptor, ConfigCodec codec, Scheduler clock) {
        this.cache = cache;
        this.environment = environment;
        this.request = request;
        this.listener = listener;
        this.decryptor = decryptor;
        this.codec = codec;
        this.clock = clock;
    }

    @Override
    public long getFetchInterval() {
        return -1L;
    }

    /** Fetches the values and keeps them with the time; a failure is told to the listener. */
    @Override
    public Publisher getState() {
        return Publisher.publisher(request.doOnSuccess(this::store).doOnError(listener::onError).ignoreElement().onErrorComplete());
    }

    private void store(byte[] body) throws Exception {
        String text = new String(decryptor.decrypt(body));
        // Checks the values read before keeping them.
        new JsonObject(text);
        cache.putString("values", text);
        cache.putString("fetch_time", Long.toString(clock.now(TimeUnit.MILLISECONDS)));
    }

    /** When the values were fetched; -1 before the first fetch. */
    @Override
    public long getLastFetchTime() {
        String time = cache.getString("fetch_time");
        return time == null ? -1L : Long.parseLong(time);
    }

    @Override
    public long millis() {
        return getLastFetchTime();
    }

    @Override
    public Map<?, ?> getAll() {
        String text = cache.getString("values");
        return text == null ? java.util.Collections.emptyMap() : new JsonObject(text).values;
    }
}
