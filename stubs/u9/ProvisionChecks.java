// Stand-in for the provision null check under its plain name (u9.ProvisionChecks); see u9.i_2.g.
package u9;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return i_2.g(value);
    }

    /** The provided value, checked like checkNotNull: a provider may not give null. */
    public static <T> T requireProvided(T value) {
        return checkNotNull(value);
    }
}
