/*
 * Holds, in final fields set once by the constructor, the app, device and custom-signal values
 * that targeting rules are evaluated against.
 */
package app.targeting;

import java.util.Map;

/**
 * What targeting rules are evaluated against: the app, the device and the custom signals.
 */
public final class TargetingContext {

    public final String appId;
    public final String appVersion;
    /**
     * A boxed Long, so unlike the primitive percentSeed it can be null.
     */
    public final Long appBuild;
    public final String deviceOs;
    public final String deviceLanguage;
    public final String deviceCountry;
    public final long percentSeed;
    public final Map<String, Object> customSignals;

    public TargetingContext(String appId, String appVersion, Long appBuild, String deviceOs,
            String deviceLanguage, String deviceCountry, long percentSeed, Map<String, Object> customSignals) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.deviceOs = deviceOs;
        this.deviceLanguage = deviceLanguage;
        this.deviceCountry = deviceCountry;
        this.percentSeed = percentSeed;
        // The map is assigned by reference, not copied, so the caller's later changes to it show
        // through this field.
        this.customSignals = customSignals;
    }
}
