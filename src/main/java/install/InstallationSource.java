package install;

/**
 * Where the installation id is read from: the preferences provider.
 */
public final class InstallationSource {
    public final Object preferencesProvider;

    public InstallationSource(Object preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }
}
