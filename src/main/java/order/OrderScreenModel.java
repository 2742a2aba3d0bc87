package order;

import app.api.VehicleClass;

/** The model of an order screen: the vehicle type the order is for. */
public class OrderScreenModel {
    public VehicleClass vehicleType;
}
