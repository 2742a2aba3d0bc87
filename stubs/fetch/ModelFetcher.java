// Stand-in for an on-device model fetcher (fetch.ModelFetcher); kind 0 is the only one built.
package fetch;

public final class ModelFetcher {
    public final int kind;

    public ModelFetcher(int kind) {
        this.kind = kind;
    }
}
