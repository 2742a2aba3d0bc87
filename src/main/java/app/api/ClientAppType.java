/*
 * Enumerates client application kinds, each carrying a fixed int value for encoding.
 */
package app.api;

public enum ClientAppType {
    PASSENGER_APP(1),
    DISPATCH_PANEL(2),
    OUT_API(3),
    BUTTON_APP(4),
    DRIVER_APP(5),
    DISPATCH_API(6);

    public final int value;

    ClientAppType(int value) {
        this.value = value;
    }
}
