/*
 * Keeps one platform info, set at construction and never replaced.
 */
package attribution;

import platform.PlatformInfo;

/**
 * Holds the platform's info.
 */
public final class PlatformHolder {
    public final PlatformInfo info;

    public PlatformHolder(PlatformInfo info) {
        this.info = info;
    }
}
