package app.location;

/** Where the device's location comes from: its updates, as they come. */
public interface LocationSource {
    y70.h_2 updates();
}
