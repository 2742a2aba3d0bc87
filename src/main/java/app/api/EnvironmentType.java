package app.api;

public enum EnvironmentType {
    DEMO(1),
    PRODUCTION(2);
    
    public final int value;
    
    EnvironmentType(int value) {
        this.value = value;
    }
    
    /**
     * Returns null for any number other than 1 or 2, including 0.
     */
    public static EnvironmentType fromValue(int value) {
        switch (value) {
            case 1:
                return DEMO;
            case 2:
                return PRODUCTION;
        }
        return null;
    }
}
