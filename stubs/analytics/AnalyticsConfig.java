// Stand-in for Google Analytics' config flags; each gives its default: the log tag and the time an
// install campaign counts for (24 hours).
package analytics;

import java.util.function.Supplier;

public final class AnalyticsConfig {
    public static final Supplier<String> tagProvider = () -> "GAv4";
    public static final Supplier<Long> campaignWindow = () -> 86400000L;

    private AnalyticsConfig() {
    }
}
