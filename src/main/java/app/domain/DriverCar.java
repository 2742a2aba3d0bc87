package app.domain;

import android.graphics.Color;

import app.api.Car;

/**
 * A driver's car as the trip screen draws it: its model, with the style the model is drawn in
 * (the car's colour, when it names one that the platform knows: "#RRGGBB" or a colour name).
 */
public final class DriverCar {
    public final Model model;

    /** A car model: its name and how it is drawn on the map (null when its colour is unknown). */
    public static final class Model {
        public final String name;
        public final VehicleStyle style;

        public Model(String name, VehicleStyle style) {
            this.name = name;
            this.style = style;
        }
    }

    public DriverCar(Model model) {
        this.model = model;
    }

    /** The car of the server's message. */
    public static DriverCar of(Car car) {
        return new DriverCar(new Model(car.model, styleOf(car.color)));
    }

    static VehicleStyle styleOf(String color) {
        if (color == null) {
            return null;
        }
        try {
            return new VehicleStyle(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            return null;
        }
    }
}
