/*
 * Lists the auto-accept modes, each carrying a fixed numeric code.
 */
package app.api;

public enum AutoAcceptMode {
    DISABLED(1),
    AUTO(2),
    AUTO_FIXED_COST(3);
    
    public final int code;

    private AutoAcceptMode(int code) {
        this.code = code;
    }
}
