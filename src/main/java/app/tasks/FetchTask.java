package app.tasks;

import java.util.Map;

import app.remoteconfig.fetch.ConfigFetcher;

/**
 * Fetches the remote config (kind 8: the main config, through the fetcher); the defaults it was
 * made with are the values that stand until the fetch answers.
 */
public final class FetchTask implements Runnable {
    public final int kind;
    public final ConfigFetcher fetcher;
    public final Map<?, ?> defaults;

    public FetchTask(int kind, ConfigFetcher fetcher, Map<?, ?> defaults) {
        this.kind = kind;
        this.fetcher = fetcher;
        this.defaults = defaults;
    }

    @Override
    public void run() {
        fetcher.fetchMainConfig();
    }
}
