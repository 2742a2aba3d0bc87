package parsing;

import analytics.AnalyticsException;
import analytics.ContainerLoadResult;

/**
 * Turns the raw bytes of a fetched container into a load result.
 */
public interface ResourceParser {
    ContainerLoadResult parse(byte[] raw) throws AnalyticsException;
}
