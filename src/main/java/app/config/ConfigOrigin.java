/*
 * Places a config value can come from, each carrying a string code.
 */
package app.config;

public enum ConfigOrigin {
    BUILT_IN_V0("built_in_v0"),
    REMOTE_CONFIG("remote_config");
    
    public final String code;

    private ConfigOrigin(String str) {
        this.code = str;
    }
}
