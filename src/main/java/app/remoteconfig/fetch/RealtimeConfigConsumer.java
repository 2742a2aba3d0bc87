/*
 * Event handler that RemoteConfigComponent subscribes to its streams, switched on kind. Kind 0
 * re-selects the config source on each event. Any other kind reads the realtime flag from the
 * current config, pushes it into ConfigStore and then refreshes realtime updates.
 */
package app.remoteconfig.fetch;

import config.ConfigHolder;
import app.config2.ConfigStore;
import app.rx.OptionalHolder;
import values.ValueParser;

public final class RealtimeConfigConsumer implements c70.Consumer {
    public final RemoteConfigComponent owner;
    public final int kind;

    public RealtimeConfigConsumer(RemoteConfigComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        OptionalHolder signal = (OptionalHolder) obj;
        switch (kind) {
            case 0:
                this.owner.updateConfigSource();
                return;
            default:
                RemoteConfigComponent remoteConfigComponent = this.owner;
                ConfigHolder holder = remoteConfigComponent.configStore;
                // configStore is null after removeStyle, so an event that arrives then is ignored.
                // updateRealtime runs even when enabled did not change.
                if (holder != null) {
                    boolean enabled = ValueParser.parseBoolean(holder.flags.get("realtime_remote_config_enabled"), false);
                    ConfigStore settings = remoteConfigComponent.settings;
                    if (settings.enabled != enabled) {
                        settings.enabled = enabled;
                    }
                    settings.updateRealtime();
                    return;
                }
                return;
        }
    }
}
