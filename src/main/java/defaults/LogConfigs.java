package defaults;

import functions.LogConfig;

/** The log config that streams use when they are given none of their own. */
public final class LogConfigs {
    public static final LogConfig DEFAULT = new LogConfig();

    private LogConfigs() {
    }
}
