/*
 * Turns each decoded host/key pair into a CustomConfigSource. It builds a ConfigRequest from the
 * pair's key, the shared environment, metadata context and executor. The source gets a storage
 * view whose keys carry a prefix made from the pair's host. RemoteConfigComponent applies this
 * function to every fallback entry to build its list of reserve configs.
 */
package app.remoteconfig.fetch;

import java.util.function.Function;

import app.cache.PrefixedCache;
import cipher.Decryptor;
import codec.ConfigCodec;
import customconfig.CustomConfigSource;
import environment.ConfigEnvironment;
import app.remoteconfig.listeners.ConfigSourceListener;
import app.metadata.MetadataContext;
import pinning.pairs.HostKeyPair;
import requests.ConfigRequest;
import storage.Storage;
import sync.CoreSyncScheduler;
import z60.Scheduler;
import z60.s_2;

public final class CustomConfigFunction implements Function {

    public final MetadataContext remoteConfigClient;
    public final CoreSyncScheduler executor;
    public final ConfigSourceListener listener;
    public final Decryptor clockSource;
    public final Scheduler clock;
    public final ConfigEnvironment configStore;
    public final Storage prefs;

    public CustomConfigFunction(RemoteConfigComponent remoteConfigComponent, Storage prefs, ConfigEnvironment configEnvironment, MetadataContext metadataContext, CoreSyncScheduler coreSyncScheduler, ConfigSourceListener listener, Decryptor decryptor, Scheduler clock) {
        this.prefs = prefs;
        this.configStore = configEnvironment;
        this.remoteConfigClient = metadataContext;
        this.executor = coreSyncScheduler;
        this.listener = listener;
        this.clockSource = decryptor;
        this.clock = clock;
    }

    @Override
    public final Object apply(Object obj) {
        HostKeyPair pair = (HostKeyPair) obj;
        s_2 request = new ConfigRequest(pair.key, this.configStore, this.remoteConfigClient, this.executor, true).fetch().l(this.executor).h(this.executor);
        // The prefix "remote_config_custom_" plus the host keeps each host's stored values apart,
        // so two pairs with the same host would share one prefix. Each source also gets its own
        // ConfigCodec(11) and the shared decryptor.
        return new CustomConfigSource(new PrefixedCache(this.prefs, "remote_config_custom_".concat(pair.host)), this.configStore, request, this.listener, this.clockSource, new ConfigCodec(11), this.clock);
    }
}
