package app.tls;

/** A network the device can connect through: its name and whether it is metered. */
public final class NetworkInfo {
    public final String name;
    public final boolean metered;

    public NetworkInfo(String name, boolean metered) {
        this.name = name;
        this.metered = metered;
    }

    @Override
    public String toString() {
        return name + (metered ? " (metered)" : "");
    }
}
