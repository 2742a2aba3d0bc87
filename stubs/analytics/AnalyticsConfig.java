// Stand-in for Google Analytics' config flags; each gives its default: the log tag and the time an
// install campaign counts for (24 hours), the collect paths (plain and secure) and the delay before
// the next upload (30 minutes).
package analytics;

import java.util.function.Supplier;

public final class AnalyticsConfig {
    public static final Supplier<String> tagProvider = () -> "GAv4";
    public static final Supplier<Long> campaignWindow = () -> 86400000L;
    public static final Supplier<String> PATH = () -> "/collect";
    public static final Supplier<String> SECURE_PATH = () -> "/collect";
    public static final Supplier<Long> UPLOAD_DELAY = () -> 1800000L;

    private AnalyticsConfig() {
    }
}
