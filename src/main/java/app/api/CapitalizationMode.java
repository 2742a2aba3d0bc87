/*
 * Lists capitalization modes; each constant stores the same number in both code and value.
 */
package app.api;

public enum CapitalizationMode {
    NORMAL(1),
    CAPITALIZE_SENTENCE(2),
    CAPITALIZE_WORDS(3),
    CAPITALIZE_ALL(4);
    
    public final int code;
    
    public final int value;

    private CapitalizationMode(int code) {
        this.code = code;
        this.value = code;
    }
}
