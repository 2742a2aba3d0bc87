/*
 * Maps the two environments to int codes 1 and 2. value and code always hold the same number, and
 * fromValue or fromCode returns null for any other int.
 */
package app.api;

public enum EnvironmentType {
    DEMO(1),
    PRODUCTION(2);
    
    public final int value;
    
    public final int code;
    
    EnvironmentType(int value) {
        this.value = value;
        this.code = value;
    }
    
    public static EnvironmentType fromValue(int value) {
        switch (value) {
            case 1:
                return DEMO;
            case 2:
                return PRODUCTION;
        }
        return null;
    }

    public static EnvironmentType fromCode(int code) {
        return fromValue(code);
    }
}
