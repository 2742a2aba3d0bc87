package remote;

/** The settings requests, sent through the API client that the provider gives. */
public final class SettingsApi {
    public final Object apiProvider;

    public SettingsApi(Object apiProvider) {
        this.apiProvider = apiProvider;
    }
}
