package app.domain;

/** How a vehicle model is drawn on the map: its colour (ARGB). */
public final class VehicleStyle {
    public final int color;

    public VehicleStyle(int color) {
        this.color = color;
    }
}
