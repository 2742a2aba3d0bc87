package vehicles;

import logging.Logger;

/** Vehicle classes' helpers; the logger their checks write to. */
public final class VehicleClasses {
    public static final Logger LOGGER = Logger.forClass(VehicleClasses.class);

    private VehicleClasses() {
    }
}
