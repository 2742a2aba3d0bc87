// Stand-in for a config library's fetch state (u50.FetchState): whether a fetch runs or is done.
package u50;

public final class FetchState {
    public volatile boolean running;
    public volatile boolean completed;
}
