package analytics;

/** The version of this analytics service: logged at start-up and sent with every hit ("_v"). */
public final class AnalyticsVersion {
    public static final String version = "4.0";
    public static final String value = version;

    private AnalyticsVersion() {
    }
}
