package local;

import java.util.Collections;
import java.util.Map;

import app.config2.values.ConfigSource;
import app.remoteconfig.listeners.ConfigSourceListener;
import cipher.Decryptor;
import codec.ConfigCodec;
import io.reactivex.rxjava3.core.Completable;
import json.JsonObject;
import reactive.Publisher;

/**
 * The config that ships with the app: its bytes are decrypted once, on load, and read as a JSON
 * object of values. It is never fetched.
 */
public final class LocalConfigSource implements ConfigSource {
    public final ConfigSourceListener listener;
    public final Decryptor decryptor;
    public final ConfigCodec codec;
    public Map<?, ?> values = Collections.emptyMap();

    public LocalConfigSource(ConfigSourceListener listener, Decryptor decryptor, ConfigCodec codec) {
        this.listener = listener;
        this.decryptor = decryptor;
        this.codec = codec;
    }

    /** Reads the shipped bytes; none, or bytes that can't be read, leave no values. */
    public void load(byte[] data) {
        if (data == null || data.length == 0) {
            values = Collections.emptyMap();
            return;
        }
        try {
            values = new JsonObject(new String(decryptor.decrypt(data))).values;
        } catch (Exception e) {
            listener.onError(e);
            values = Collections.emptyMap();
        }
    }

    @Override
    public long getFetchInterval() {
        return -1L;
    }

    @Override
    public Publisher getState() {
        return Publisher.publisher(Completable.complete());
    }

    @Override
    public long getLastFetchTime() {
        return 0L;
    }

    @Override
    public Map<?, ?> getAll() {
        return values;
    }
}
